package app.ui.animation.dialog

import android.view.View
import app.routing.api.core.launcher.RouteBuilder
import hidden.StringDecoder as TextDecoder

class NavigateAndFinishClickListener(private val page: AnimationDialog) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        RouteBuilder.getInstance().build(TextDecoder.decode(byteArrayOf(), 57)).navigation()

        page.requireActivity().finish()
    }

}
