/*
 * Shows a sorted list of ranked items taken from the activity-scoped view model. initView copies
 * the items from the view model's holder, and initData then builds the adapter and shows them, so
 * initView has to run first.
 */
package app.result.ui.main

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.popup.fragment.PopupAdLauncher
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.cart.ui.ScoreColorAdapter
import app.dialog.config.RankedItem
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.ListFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter

class ItemListFragment : BaseFragment<ListFragmentBinding, PageViewModel>() {
    @JvmField
    var items: List<RankedItem>? = null

    override fun getLayoutId2() = R.layout.qwy

    override fun createViewModel(): PageViewModel {
        // The view model is scoped to the activity, so this fragment shares one instance with the
        // other fragments of that activity.
        return ViewModelProvider(requireActivity(), LottieViewModelFactory()).get(LottieViewModel::class.java)
    }

    override fun initView() {
        val holder = (viewModel as LottieViewModel).holder
        // For any other holder type, items stays as it was and the list shows nothing.
        if (holder is PopupAdLauncher) {
            items = holder.popupItems
        }
    }

    override fun initData() {
        (binding as ListFragmentBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter by lazy {
            ScoreColorAdapter().apply {
                showStatus = true
            }.let {
                MultiTypeAdapter().apply {
                    register(RankedItem::class, it)
                }
            }
        }
        (binding as ListFragmentBinding).recyclerView.adapter = adapter
        // A null or empty list leaves the adapter without items. A non-empty list is copied first,
        // so sorting never changes the original list.
        items?.takeIf { it.isNotEmpty() }?.let { list ->
            adapter.items = list.toMutableList().apply {
                // Sorts by RankedItem's own natural ordering.
                sort()
            }
        }
        adapter.notifyDataSetChanged()
    }
}
