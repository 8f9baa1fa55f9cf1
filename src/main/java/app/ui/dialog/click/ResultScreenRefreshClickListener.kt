package app.ui.dialog.click

import android.view.View
import com.elrarix.ResultActivity as ResultScreen

class ResultScreenRefreshClickListener(val target: ResultScreen) : View.OnClickListener {

    override fun onClick(view: View?) {
        target.finishWithResult()
    }
}
