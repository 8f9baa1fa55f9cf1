/*
 * Shows category items in a two-column grid, with a view model shared with the host activity.
 * Setup runs through the base class hooks: initData prepares the torch controller and toolbar, and
 * observeData subscribes an observer that attaches the adapter and fills it. Row clicks reach the
 * view model through the adapter's click listener. The torch is switched off whenever the fragment
 * stops or its view is destroyed.
 */
package app.camera.gallery.ui

import android.easy.simpler.rightists.R
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.dao.PrefsStore
import app.category.item.CategoryItem
import app.context.getAppContext
import com.drakeet.multitype.MultiTypeAdapter
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.colors.adapter.ColorAdapter
import app.common2.AppLog as LogHelper
import app.camera.gallery.ui.AdConfig as ActionViewModel
import app.camera.gallery.ui.ItemClickListener2 as ItemClickListener
import app.camera.gallery.ui.ItemsObserver2 as ItemsObserver
import app.wifi.binding.GalleryBinding
import hidden.StringDecoder
import hardware.torch.TorchController

class CameraFragment : BaseFragment<GalleryBinding, PageViewModel>() {
    /**
     * Built on first use; the click listener receives this same adapter instance, so the view
     * model can update rows by position.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also { adapter ->
            ColorAdapter().also {
                it.listener = ItemClickListener(this@CameraFragment, adapter)
                adapter.register(CategoryItem::class.java, it)
            }
        }
    }

    override fun initData() {
        // Stores false under a decoded preference key each time data is initialised.
        PrefsStore.putBoolean(TextDecoder.decode(byteArrayOf(), 193), false)
        LogHelper.logWarning(
            StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 205) + this
        )
        // The flag is reset both before and after the camera manager is assigned.
        TorchController.torchOn = false
        TorchController.cameraManager = getAppContext().getSystemService(CameraManager::class.java) as CameraManager
        TorchController.torchOn = false
        binding.contentFrame.toolbar.let {
            it.title = getString(R.string.apy)
            it.setNavigationOnClickListener(BackClickListener(this))
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun observeData() {
        super.observeData()
        LogHelper.logWarning(
            StringDecoder.decode(byteArrayOf(), 162), TextDecoder.decode(byteArrayOf(), 246) + this
        )
        (viewModel as ActionViewModel).itemsLiveData.observe(viewLifecycleOwner, ItemsObserver(this))
    }

    override fun createViewModel(): PageViewModel {
        // Scoped to the activity, so the same instance is kept across view recreation; callers
        // cast it to the AdConfig type.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            ActionViewModel::class.java
        )
    }

    override fun getLayoutId2(): Int
        = R.layout.kwa

    override fun initView() {
        LogHelper.logWarning(
            TextDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 96) + this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }
}
