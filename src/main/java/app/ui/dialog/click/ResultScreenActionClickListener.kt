package app.ui.dialog.click

import android.view.View
import com.elrarix.ResultActivity as ResultScreen

class ResultScreenActionClickListener(val target: ResultScreen) : View.OnClickListener {

    override fun onClick(view: View?) {
        target.finishWithResult()
    }
}
