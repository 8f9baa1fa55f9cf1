/*
 * Shows a titled list screen. It sets up a vertical list, takes a view model shared with the host
 * activity, and hands that model's composition data to StateObserver, which fills the title,
 * description and list. The adapter is built lazily, renders SuspendAction items with
 * StatusAdapter, and is attached to the list only when the first data arrives.
 */
package app.ui.list.view

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.LottieViewModel
import animation.LottieViewModelFactory
import app.cart.ui.StatusAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.dialog.config.SuspendAction
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.FragmentBinding

class ListFragment : BaseFragment<FragmentBinding, PageViewModel>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(SuspendAction::class, StatusAdapter())
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.u_p
    }

    override fun initData() {
        (binding as FragmentBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // StateObserver never touches a dead binding.
        super.observeData()
        (viewModel as LottieViewModel).compositionData.observe(viewLifecycleOwner, StateObserver(this))
    }

    override fun initView() {
    }

    override fun createViewModel(): PageViewModel {
        val factory = LottieViewModelFactory()
        // Scoping to the activity lets fragments in it share one LottieViewModel; observeData's
        // cast depends on this type.
        return ViewModelProvider(requireActivity(), factory).get(LottieViewModel::class.java)
    }

}
