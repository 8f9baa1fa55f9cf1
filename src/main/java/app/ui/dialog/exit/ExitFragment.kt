/*
 * Builds an exit screen whose content depends on the current CloseClickListener mode, using a
 * LottieViewModel shared with its activity. The constructor picks a HostAction variant once, and
 * initView themes the toolbar and has the view model's holder fill both areas for that variant.
 * The toolbar button and the back press both route onward, set errorLiveData and finish the
 * activity. The back path logs the holder's selection first.
 */
package app.ui.dialog.exit

import android.easy.simpler.rightists.R
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import animation.LottieViewModel
import hidden.StringDecoder as TextDecoder
import app.device.util.ThemeColors
import app.dialog.config.HostAction
import app.event.listener.Logger
import app.media.model.Consumer2
import app.permission.base.CloseClickListener
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.dialog.exit.ExitBinding
import hidden.StringDecoder
import common.ui.view.ext.image.ImageLoader

class ExitFragment: BaseFragment<ExitBinding, PageViewModel>() {
    val variant: HostAction

    /**
     * Host mode adds host, and wifi or mobile mode adds wifi, so the list holds at most one entry.
     * For any other mode it is empty, and random() throws NoSuchElementException during
     * construction.
     */
    init {
        val arr = arrayListOf<HostAction>()
        if (CloseClickListener.getCurrent().mode == CloseClickListener.Mode.host) {
            arr.add(HostAction.host)
        }
        if (CloseClickListener.getCurrent().mode == CloseClickListener.Mode.wifi
            || CloseClickListener.getCurrent().mode == CloseClickListener.Mode.mobile) {
            arr.add(HostAction.wifi)
        }
        variant = arr.random()
    }

    @JvmField
    var confirmed: Consumer2<Boolean>? = null
    override fun initView() {

        // The callback is enabled from creation, so back presses reach BackCallback instead of the
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(BackCallback())

        val toolbarRoot = (binding as ExitBinding).toolbarBinding.root
        val colorRes = ThemeColors.resolveAttrResourceId(requireContext(), R.attr.a0b)
        // Use the themed colour when the attribute resolves, the default colour otherwise
        ImageLoader.setBackgroundColorRes(toolbarRoot, if (colorRes == 0) R.color.jts else colorRes)
        val toolbar = (binding as ExitBinding).toolbarBinding.toolbar
        toolbar.title = getViewModel<LottieViewModel>().getSettings()?.title


        toolbar.setNavigationOnClickListener(ExitClickListener(this))
        // Both areas are filled with the same variant, so the content and bottom views show the
        // same case.
        getViewModel<LottieViewModel>().holder.showByType(requireActivity(), (binding as ExitBinding).content, variant)
        getViewModel<LottieViewModel>().holder.showByTypeWithState(requireActivity(), (binding as ExitBinding).bottom, variant)
    }
    inner class BackCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            val holder = getViewModel<LottieViewModel>().holder
            val config = holder.config

            val map = HashMap<String, String>()

            // Subtitles of the selected items, each one followed by '+'
            var activePermsNames = ""
            // Ids become subtitles in selection order. For ids [a, b] with subtitles X and Y the
            // result is X+Y+, and an id with no matching item adds just +.
            val activePermsIds = holder.selectedIds
            activePermsIds.forEach { id ->
                var name = ""
                for (entry in CloseClickListener.getCurrent().getItems().entries) {
                    if (entry.key == id) {
                        name = entry.value.config.subtitle
                        break
                    }
                }
                activePermsNames = activePermsNames + name + '+'
            }

            // Extra parameters depend on the holder's state code
            when (holder.stateCode) {
                // State 202 adds a fixed value and 201 adds the joined subtitles. Any other code
                // adds neither.
                202 -> map.put(TextDecoder.decode(byteArrayOf(), 45), TextDecoder.decode(byteArrayOf(), 11))
                201 -> map.put(StringDecoder.decode(byteArrayOf(), 188), activePermsNames)
            }

            map.put(TextDecoder.decode(byteArrayOf(), 192), config.subtitle)
            map.put(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 45))
            // The same map goes to both events, so they carry identical parameters.
            Logger.lazyInstance.value.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 211), map)
            Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 46), map)

            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 27)).navigation()
            requireActivity().finish()

            getViewModel<LottieViewModel>().errorLiveData.value = true
        }
    }

    override fun initData() {

    }
    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 48)
        }
        fun newInstance(confirmationCallback: Consumer2<Boolean>): ExitFragment {
            val fragment = ExitFragment()
            fragment.confirmed = confirmationCallback;
            return fragment
        }
    }
    override fun getLayoutId2(): Int = R.layout.ice

    /**
     * The view model is scoped to the activity, so it outlives this fragment and is the instance
     * other fragments of that activity receive.
     */
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(requireActivity())[LottieViewModel::class.java]
}
