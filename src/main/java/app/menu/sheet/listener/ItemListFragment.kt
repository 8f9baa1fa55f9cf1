/*
 * Shows a menu sheet of two recycler lists: a one-column primary list and a two-column secondary
 * grid. Each list is backed by a MultiTypeAdapter that renders UpdateConfig entries. initView
 * registers eight helper objects with a shared registry, refreshes app settings and fills
 * primaryItems and secondaryItems with fixed entries. initData attaches the adapters and copies
 * those lists into them. Taps flow from each adapter's listener back into this fragment, which
 * hands the entry to either the page view model or the activity-scoped sharedViewModel.
 */
package app.menu.sheet.listener

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.ui.CountAdapter
import app.cart.ui.SubItemAdapter
import app.camera.gallery.ui.AdConfig
import app.camera.gallery.ui.ViewModelFactory
import app.category.item.CategoryItem
import app.databinding.generated.MenuItemAction
import app.dialog.config.UpdateConfig as StatusState
import app.dialog.config.UpdateConfig
import com.drakeet.multitype.MultiTypeAdapter
import app.menu.sheet.binding.IconItem
import app.notice.spans.FragmentPromo
import app.notice.spans.SpannedPromoFour
import app.notice.spans.SpannedPromoOne
import app.notice.spans.SpannedPromoThree
import app.notice.spans.SpannedPromoTwo
import app.permission.base.CloseClickListener as ItemRegistry
import app.settings2.AppSettings
import hidden.StringDecoder as StringCipher
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.feed.adapter.CardAdapter
import app.ui.feed.adapter.ColoredItemAdapter
import app.ui.feed.adapter.GridCardAdapter
import app.ui.feed.adapter.ListCardAdapter
import ad.popup.fragment.GuideEntry
import ad.popup.fragment.GuideHint
import ad.popup.fragment.CloseClickListener as SkipGuideScreen
import ui.helpers.Logger
import hidden.StringDecoder

class ItemListFragment : BaseFragment<IconItem, MenuItemAction>() {
    /**
     * Built on first access; each UpdateConfig row is drawn by ListCardAdapter, whose taps are
     * reported to an ItemTapListener holding this fragment.
     */
    val primaryAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                UpdateConfig::class,
                ListCardAdapter().apply {
                    listener = ItemTapListener(this@ItemListFragment)
                },
            )
        }
    }

    /**
     * Source list for the primary recycler; changes reach the screen only when initData copies it
     * into primaryAdapter again.
     */
    var primaryItems: MutableList<UpdateConfig> = ArrayList()
    val secondaryAdapter by
        lazy {
            MultiTypeAdapter().apply {
                register(
                    UpdateConfig::class.java,
                    ColoredItemAdapter().apply
                    {
                        // Taps on the secondary grid go to ItemClickListener2, which separates
                        // CategoryItem entries from the rest.
                        listener = ItemClickListener2(this@ItemListFragment)
                    },
                )
            }
        }

    var secondaryItems: MutableList<UpdateConfig> = ArrayList()
    private val tertiaryAdapter by
        lazy {
            MultiTypeAdapter().apply {
                register(
                    UpdateConfig::class.java,
                    CardAdapter().apply {
                        listener = ItemSelectListener(this@ItemListFragment)
                    },
                )
            }
        }
    val quaternaryItems = ArrayList<UpdateConfig?>()
    private val quaternaryAdapter by
        lazy {
            MultiTypeAdapter().apply {
                this.register(
                    UpdateConfig::class.java,
                    GridCardAdapter().apply {
                        listener = ItemClickListener(this@ItemListFragment)
                    },
                )
            }
        }
    /**
     * Scoped to the activity, so fragments in the same activity get the same AdConfig instance;
     * the first access must happen while the fragment is attached, since requireActivity throws
     * otherwise.
     */
    internal val sharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(),
        )[AdConfig::class.java]
    }
    private val headerAdapter by
        lazy {
            MultiTypeAdapter().apply {
                register(
                    StatusState::class,
                    SubItemAdapter().apply {
                        this.listener = ItemContextListener(this@ItemListFragment)
                    },
                )
                // MultiTypeAdapter picks the binder by item class, so this list can mix
                // UpdateConfig entries with Int values drawn by CountAdapter.
                register(
                    Int::class,
                    CountAdapter(),
                )
            }
        }

    override fun getLayoutId2() = R.layout.fbo
    /**
     * Returns the base class's viewModel cast to MenuItemAction, the type createViewModel builds,
     * so page-level actions can reach it.
     */
    internal fun getPageViewModel() =
        viewModel as MenuItemAction

    /**
     * Scoped to this fragment, unlike sharedViewModel.
     */
    override fun createViewModel(): MenuItemAction =
        ViewModelProvider(this)[MenuItemAction::class.java]

    override fun initData() {
        Logger.log(
            StringCipher.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 17) + this,
        )
        val primaryRecycler = binding.primaryRecyclerView
        // A span count of 1 makes the primary list a single column.
        primaryRecycler.layoutManager =
            GridLayoutManager(context, 1)
        val secondaryRecycler = binding.secondaryRecyclerView
        // Two spans lay the secondary entries out in two columns.
        secondaryRecycler.layoutManager = GridLayoutManager(context, 2)
        primaryItems.run {
            // The adapter is attached only once, so later calls reuse the same lazily built
            // instance instead of replacing it.
            if (binding.primaryRecyclerView.adapter == null) {
                binding.primaryRecyclerView.adapter =
                    primaryAdapter
            }
            // The adapter receives a fresh copy, so adding to primaryItems afterwards does not
            // change what is shown until this block runs again.
            val newItems: MutableList<Any> = ArrayList()
            if (this != null) newItems.addAll(this)
            primaryAdapter.items = newItems
            // notifyDataSetChanged rebinds every row, since the whole list was swapped.
            primaryAdapter.notifyDataSetChanged()
        }
        secondaryItems.run {
            if (binding.secondaryRecyclerView.adapter == null) {
                binding.secondaryRecyclerView.adapter =
                    secondaryAdapter
            }
            val newItems: MutableList<Any> = ArrayList()
            if (this != null) newItems.addAll(this)
            secondaryAdapter.items = newItems
            secondaryAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Each object is added to the same registry instance returned by getInstance, eight in
        // all.
        val itemRegistry =
            ItemRegistry.getInstance()
        itemRegistry.add(
            SpannedPromoTwo(),
        )
        itemRegistry.add(
            SkipGuideScreen(),
        )
        itemRegistry.add(
            FragmentPromo(),
        )
        itemRegistry.add(
            SpannedPromoFour(),
        )
        itemRegistry.add(
            SpannedPromoOne(),
        )
        itemRegistry.add(
            SpannedPromoThree(),
        )
        itemRegistry.add(
            GuideHint(),
        )
        itemRegistry.add(
            GuideEntry(),
        )
        AppSettings.instance.value.refreshIfStale()
        // The primary list receives exactly one entry from this method.
        val menuItem =
            UpdateConfig(
                34,
                0L,
                false,
                false,
                R.drawable.mod,
                0,
            )
        primaryItems.add(menuItem)
        val channelItem =
            UpdateConfig(
                37,
                0L,
                false,
                false,
                R.drawable.tsx,
                0,
            )
        // Secondary entries appear in the grid in the order they are added here, two per row.
        secondaryItems.add(channelItem)
        val tvReceiverItem =
            UpdateConfig(
                36,
                0L,
                false,
                false,
                R.drawable.k1m,
                0,
            )
        secondaryItems.add(tvReceiverItem)
        // CategoryItem takes one argument fewer, and because it is a CategoryItem, its taps are
        // sent to sharedViewModel rather than to the page view model.
        val manageTabItem =
            CategoryItem(
                711,
                0L,
                false,
                false,
                R.drawable.cpi,
            )
        secondaryItems.add(manageTabItem)
        val downloadTabItem =
            UpdateConfig(
                30,
                0L,
                false,
                false,
                R.drawable.cf3,
                0,
            )
        secondaryItems.add(downloadTabItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringCipher.decode(byteArrayOf(), 0)
        }
    }
}
