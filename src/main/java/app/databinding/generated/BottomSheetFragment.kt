/*
 * Names the fragment's layout resource and, once its root view has finished layout, places a
 * BrightnessFragment in the header container and an ItemListFragment in the list container through
 * the child fragment manager. The placement happens in observeData, either at once or from a
 * layout-change listener that runs only once. The view model is a MenuItemAction fetched from a
 * ViewModelProvider scoped to this fragment.
 */
package app.databinding.generated

import android.easy.simpler.rightists.R
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.info.FragmentNavigator
import app.menu.sheet.listener.ItemListFragment
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import ui.brightness.BrightnessFragment

class BottomSheetFragment : BaseFragment<BottomSheetBinding, PageViewModel>() {
    override fun getLayoutId2(): Int =
        R.layout.nzp

    override fun initView() {
    }

    override fun observeData() {
        // Both checks must pass to place the children at once. A root that was laid out before but
        // still has a pending layout request takes the listener path and waits for the next pass.
        val rootLayout = binding.contentRoot
        // Child fragments need the container ids, so wait until the root has been laid out
        if (ViewCompat.isLaidOut(rootLayout) && !rootLayout.isLayoutRequested) {
            // HeaderFragment
            FragmentNavigator.showFragment(
                childFragmentManager,
                BrightnessFragment(),
                binding.headerContainer.id
            )

            // ListFragment
            FragmentNavigator.showFragment(
                childFragmentManager,
                ItemListFragment(),
                binding.listContainer.id
            )
        } else {
            // This callback fires on every layout pass of the root, not just the first.
            rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire only once. Without this, each
                    // later layout pass would call showFragment again for both containers.
                    v.removeOnLayoutChangeListener(this)

                    // Fragment Header
                    FragmentNavigator.showFragment(
                        childFragmentManager,
                        BrightnessFragment(),
                        binding.headerContainer.id
                    )

                    // Fragment List
                    FragmentNavigator.showFragment(
                        childFragmentManager,
                        ItemListFragment(),
                        binding.listContainer.id
                    )
                }
            })
        }
    }

    override fun initData() {
    }

    /**
     * ViewModelProvider(this) ties the MenuItemAction to this fragment's store, so repeated calls
     * return the same instance while that store lives. It is returned as a PageViewModel because
     * MenuItemAction extends it.
     */
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(this).get(MenuItemAction::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
