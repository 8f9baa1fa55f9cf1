/*
 * Drives a ping test over five ranked items and shows its progress in a list with a rotating
 * animation. loadItems stores its callback in completion, publishes the items to the view model's
 * results, sets the start time and pending count, and requests progress for each item.
 * ProgressObserver later finishes through completion. observeViewModel binds the status, list and
 * progress observers to the view lifecycle. A click on a qualifying item while a run is active
 * re-requests that one item with a fresh rotation.
 */
package app.ui.itemlist.async

import android.easy.simpler.rightists.R
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.analytics.storage.EventReporter
import app.cart.ui.ScoreColorAdapter
import hidden.StringDecoder as TextDecoder
import app.dialog.config.RankedItem
import com.drakeet.multitype.MultiTypeAdapter
import app.media.model.Consumer2
import app.settings.sync.SyncSettings
import app.ui.base.ClickDispatcher
import app.ui.base.mvvm.PageViewModel
import app.ui.page.fragment.BaseFragment
import app.wifi.binding.ProgressBinding
import hidden.StringDecoder
import common.ui.view.ext.image.ImageLoader
import java.util.Objects

class TransferFragment : BaseFragment() {

    companion object {
        init {
            // Runs the decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 5)
        }
    }

    /**
     * Stays null until itemAdapter is first read, because the lazy block is what assigns it.
     */
    var colorAdapter: ScoreColorAdapter? = null

    var completion: Consumer2<Boolean>? = null

    /**
     * Scoped to this fragment, so each fragment instance gets its own ping state, separate from
     * the activity-scoped page view model.
     */
    val pingViewModel by lazy {
        ViewModelProvider(this).get(PingTestViewModel::class.java)
    }

    /**
     * itemClickListener is declared below, but being lazy this block runs only on first access,
     * after construction has initialised the listener.
     */
    val itemAdapter by lazy {
        ScoreColorAdapter().apply {
            clickListener = itemClickListener
            colorAdapter = this
        }.let { adapter ->
            MultiTypeAdapter().apply {
                register(RankedItem::class, adapter)
            }
        }
    }

    private val itemClickListener = object : ClickDispatcher.OnItemClickListener<RankedItem> {
        override fun onItemClick(view: View, position: Int, item: RankedItem) {
            // Only clicks on the R.id.bs4 view of items with a negative priority go on. Other
            // clicks are ignored.
            if (view.id != R.id.bs4 || item.priority >= 0) {
                return
            }

            var isRunning =
                pingViewModel.isRunning
            // Re-running an item needs an active run. Otherwise a toast is shown and nothing
            // changes.
            if (!isRunning) {
                Toast.makeText(
                    requireContext(),
                    TextDecoder.decode(byteArrayOf(), 185),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Works on a copy of the current results and gives up if results has never been set.
            val currentItems = pingViewModel.results.value?.toMutableList() ?: return

            val rotateAnimation = createRotateAnimation().apply {
                setAnimationListener(FragmentAnimationListener(this@TransferFragment))
            }
            (contentBinding() as ProgressBinding).animationView.animation = rotateAnimation

            // Only the clicked item is re-requested, so the pending count is 1 and the start time
            // restarts at the click.
            pingViewModel.apply {
                val pendingCount = 1
                this.pendingCount = pendingCount
                this.startTime = System.currentTimeMillis()
            }.updateProgress(currentItems, position)
        }
    }

    /**
     * Only records a view event. The callback is never invoked here, and getSettings returning
     * null throws at the !!.
     */
    override fun prepare(callback: Consumer2<Boolean>) {
        EventReporter.trackView(
            (pageViewModel() as LottieViewModel).cacheKey,
            (pageViewModel() as LottieViewModel).getSettings()!!.title
        )
    }

    /**
     * Makes the content frame transparent, titles the toolbar from the page settings without a
     * navigation icon, and gives the list a vertical linear layout.
     */
    override fun initView() {
        ImageLoader.setBackgroundColorRes(
            (contentBinding() as ProgressBinding).contentFrame.root,
            android.R.color.transparent
        )

        (contentBinding() as ProgressBinding).contentFrame.toolbar.apply {
            title = (pageViewModel() as LottieViewModel).getSettings()!!.title
            navigationIcon = null
        }

        (contentBinding() as ProgressBinding).recyclerView.layoutManager =
            LinearLayoutManager((contentBinding() as ProgressBinding).recyclerView.context)
    }

    /**
     * Installs the rotation, reports the page and then accepts true. The callback must be a
     * BaseFragment.ItemCallback, or the cast throws.
     */
    override fun startEnterAnimation(callback: Consumer2<Boolean>) {
        val rotation = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Reading pingViewModel forces its lazy creation if it has not happened yet.
                    Objects.requireNonNull(pingViewModel)
                }

                override fun onAnimationStart(animation: Animation?) {
                    Objects.requireNonNull(pingViewModel)
                }
            })
        }

        (contentBinding() as ProgressBinding).animationView.animation = rotation

        EventReporter.trackPage(
            (pageViewModel() as LottieViewModel).cacheKey,
            (pageViewModel() as LottieViewModel).getSettings()!!.title
        )

        (callback as BaseFragment.ItemCallback).accept(true)
    }

    /**
     * Observers use viewLifecycleOwner, so they stop receiving updates once the fragment's view is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        var savedState = SyncSettings.settings.config

        val statusObserver =
            StatusObserver(this)
        savedState.observe(
            viewLifecycleOwner,
            statusObserver
        )

        pingViewModel.results.observe(
            viewLifecycleOwner,
            ItemListObserver(this)
        )

        pingViewModel.progress.observe(
            viewLifecycleOwner,
            ProgressObserver(this)
        )
    }

    /**
     * Keeps the callback so ProgressObserver can complete it once progress reaches 100.
     */
    override fun loadItems(callback: Consumer2<Boolean>) {
        completion = callback
        val viewModel = pingViewModel
        val items = ArrayList<RankedItem>()
        val first = RankedItem(
            R.drawable.mb9,
            TextDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 88),
            -1
        )
        // Every seeded item starts with status 1 and the same trailing constructor value of -1.
        first.status = 1
        val second = RankedItem(
            R.drawable.vbm,
            TextDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 154),
            -1
        )
        second.status = 1
        val third = RankedItem(
            R.drawable.qb3,
            StringDecoder.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 50),
            -1
        )
        third.status = 1
        val fourth = RankedItem(
            R.drawable.z5e,
            StringDecoder.decode(byteArrayOf(), 28),
            TextDecoder.decode(byteArrayOf(), 148),
            -1
        )
        fourth.status = 1
        val fifth = RankedItem(
            R.drawable.pjh,
            StringDecoder.decode(byteArrayOf(), 224),
            StringDecoder.decode(byteArrayOf(), 29),
            -1
        )
        fifth.status = 1
        items.add(first)
        items.add(second)
        items.add(third)
        items.add(fourth)
        items.add(fifth)
        // Results are published before startTime and pendingCount are set, so observers of results
        // see the list before the counters are ready.
        viewModel.results.value = items

        viewModel.startTime = System.currentTimeMillis()
        // Five items here, so pendingCount is 5.
        viewModel.pendingCount = items.size
        // mapIndexed is used only to call updateProgress for indices 0 through 4 with the same
        // list. Its resulting list is discarded.
        items.mapIndexed { index, _ -> viewModel.updateProgress(items, index) }
    }

    override fun onVisibleChanged(visible: Boolean) {}

    /**
     * Scoped to the activity, so fragments in the same activity share this LottieViewModel and its
     * settings.
     */
    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(
                requireActivity(),
                LottieViewModelFactory()
            ).get(LottieViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.pjc
    }

    fun createRotateAnimation(): RotateAnimation {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5f it spins about the view's
        // centre, one full turn every 2000 ms, repeating until cancelled.
        return RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f).apply {
            duration = 2000L
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0L
        }
    }
}
