/*
 * On click, navigates through ARouter to a route whose path is decoded at runtime, then finishes
 * the activity that hosts the page.
 */
package app.ui.animation.dialog

import android.view.View
import app.ui.animation.dialog.RetryScheduler as AnimationDialog
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder

class NavigateAndFinishClickListener(private val page: AnimationDialog) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 57)).navigation()

        page.requireActivity().finish()
    }

}
