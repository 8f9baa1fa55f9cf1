/*
 * Handles a tap on the exit screen's toolbar navigation button. It logs an event, opens another
 * route, sets errorLiveData to true on the shared LottieViewModel and finishes the host activity.
 */
package app.ui.dialog.exit

import android.view.View
import animation.LottieViewModel
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder

class ExitClickListener(@JvmField val fragment: ExitFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 137))
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 147)).navigation()

        fragment.getViewModel<LottieViewModel>().errorLiveData.value = true
        fragment.requireActivity().finish()
    }

}
