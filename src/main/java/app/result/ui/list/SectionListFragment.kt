/*
 * Builds this screen's list from the ids in the activity-scoped view model's config. Each id that
 * PermissionRegistry.config resolves becomes a TypedItem, with type 0 for the first and 1 for the
 * rest. When nothing resolves and AppStarter.checkReady() is false, a placeholder shows and a
 * child fragment from FragmentProvider is attached under R.id.gt3, with two log lines and an
 * analytics event. initView then creates an ad template chosen by the resolved count and hands the
 * items to the lazy adapter.
 */
package app.result.ui.list

import android.easy.simpler.rightists.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ads.template.AdTemplateC as AdTemplateA
import app.ads.template.AdTemplateB
import app.ads.template.AdTemplateA as AdTemplateC
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.common2.HostFragment as DefaultScheduler
import app.common2.PrimaryFragmentClickListener
import app.common2.SecondaryFragmentClickListener
import app.main.feature.databinding.ListFragmentBinding
import app.permission.base.BasePermissionHelper
import app.permission.base.CloseClickListener as PermissionRegistry
import app.cart.ui.CountdownAdapter
import app.cart.ui.ItemCardAdapter
import app.ui.list.model.TypedItem
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.event.listener.Logger as Analytics
import app.main.module.common.log.log
import app.media.nav.Navigator as FragmentProvider
import app.main.module.support.LogTarget
import app.binding.observe.AppStarter
import hidden.StringDecoder as xrzsz
import hidden.StringDecoder as OooOo0O

/**
 * Shows the configured items as a list, or a placeholder fragment while nothing can be shown.
 */
class SectionListFragment : BaseFragment<ListFragmentBinding, PageViewModel>() {

    /**
     * Built on first access from initView, so viewModel must already be a LottieViewModel and
     * getSettings() must be non-null there, or the cast or the !! throws.
     */
    val itemAdapter by lazy {
        val viewModel = this@SectionListFragment.viewModel as LottieViewModel
        MultiTypeAdapter().apply {
            // The title is read once when the adapter is created, so both click listeners keep
            // that value even if the settings change later.
            val pageName = viewModel.getSettings()!!.title
            // Registers two delegates for the same TypedItem class; the linker given to
            // withKotlinClassLinker picks one of them for each item.
            register(TypedItem::class).to(
                CountdownAdapter(this@SectionListFragment).also {
                    it.showCountdown = true
                    it.clickListener = PrimaryFragmentClickListener(
                        it, pageName, this@SectionListFragment, viewModel
                    )
                },
                ItemCardAdapter().also {
                    it.expanded = true
                    it.clickListener = SecondaryFragmentClickListener(
                        it, pageName, this@SectionListFragment, viewModel
                    )
                }
            ).withKotlinClassLinker(DefaultScheduler)
        }
    }

    override fun getLayoutId2() = R.layout.wp0

    // Shared with the activity, so the view model is scoped to it
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(requireActivity(), LottieViewModelFactory()).get(LottieViewModel::class.java)

    /**
     * Without a layout manager the RecyclerView lays out no rows.
     */
    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initView() {
        val b = binding
        val items = ArrayList<TypedItem>()

        val config = (viewModel as LottieViewModel).config

        // Resolve the configured ids; ids without a match are skipped
        val resolvedItems = config.values?.let { ids ->
            if (ids.isEmpty()) null
            else ArrayList<BasePermissionHelper>().also { result ->
                for (id in ids) {
                    // An id with no helper is dropped, and an empty ids list yields null, so both
                    // cases end up with no items.
                    val permissionItem = PermissionRegistry.config.findHelper(id)
                    if (permissionItem != null) result.add(permissionItem)
                }
            }
        }

        if (resolvedItems != null && resolvedItems.isNotEmpty()) {
            for ((index, item) in resolvedItems.withIndex()) {
                // For ids [a, b, c] where b has no helper, this adds TypedItem(0, a) and
                // TypedItem(1, c).
                items.add(TypedItem(if (index == 0) 0 else 1, item))
            }
        }

        val hasContent = items.isNotEmpty()
        val isAppReady = AppStarter.checkReady()
        // If the app is ready but nothing resolved, the placeholder and the list are both GONE, so
        // the screen stays blank.
        val showLoading = !isAppReady && !hasContent

        // Show/hide loading vs content
        b.placeholder.visibility = if (showLoading) View.VISIBLE else View.GONE
        b.recyclerView.visibility = if (hasContent) View.VISIBLE else View.GONE

        if (showLoading) {
            // A null fragment skips the transaction, the logs and the analytics event.
            val fragment = FragmentProvider.instance.createFragment(0, OooOo0O.OooOo0O(byteArrayOf(), 25))
            if (fragment != null) {
                val manager = childFragmentManager
                val tag = OooOo0O.OooOo0O(byteArrayOf(), 147)
                LogTarget.DEFAULT.log(
                    xrzsz.OooOo0O(byteArrayOf(), 213),
                    OooOo0O.OooOo0O(byteArrayOf(), 9) + fragment + OooOo0O.OooOo0O(byteArrayOf(), 49)
                )
                LogTarget.DEFAULT.log(
                    xrzsz.OooOo0O(byteArrayOf(), 191),
                    xrzsz.OooOo0O(byteArrayOf(), 62) + fragment + xrzsz.OooOo0O(byteArrayOf(), 228)
                )
                val transaction = manager.beginTransaction()
                // An already added fragment is only shown, so it is not replaced with itself; an
                // empty tag falls back to the untagged replace.
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else if (tag.isEmpty()) {
                    transaction.replace(R.id.gt3, fragment)
                } else {
                    transaction.replace(R.id.gt3, fragment, tag)
                }
                // Allows the commit after the state is saved, but the change can be lost if the
                // activity is restored.
                transaction.commitAllowingStateLoss()

                // Throws if the settings are null at this point.
                val pageInfo = (viewModel as LottieViewModel).getSettings()!!
                val params = HashMap<String, String>()
                params[OooOo0O.OooOo0O(byteArrayOf(), 52)] = xrzsz.OooOo0O(byteArrayOf(), 134)
                params[xrzsz.OooOo0O(byteArrayOf(), 172)] = pageInfo.title
                params[OooOo0O.OooOo0O(byteArrayOf(), 254)] = OooOo0O.OooOo0O(byteArrayOf(), 194)
                val eventName = OooOo0O.OooOo0O(byteArrayOf(), 183)
                Analytics.instance.emitEventWithParams(eventName, params)
            }
        }

        // The template created depends on the number of resolved items
        val contentCount = resolvedItems?.size ?: 0
        // contentCount is 0 when values is null, empty or fully unmatched, so those cases all take
        // the first branch; three resolved items take the else branch.
        when (contentCount) {
            0 -> AdTemplateC(BackClickListener(this))
            1 -> AdTemplateB()
            else -> AdTemplateA()
        }

        // The adapter is attached only once, so later calls to initView reuse it and only swap its
        // items.
        if (b.recyclerView.adapter == null) {
            b.recyclerView.adapter = itemAdapter
        }
        itemAdapter.items = items
        // Redraws every row, because the whole list is replaced rather than diffed.
        itemAdapter.notifyDataSetChanged()
    }

}
