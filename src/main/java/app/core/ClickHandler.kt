/*
 * Click listener that sends every click to the activity's popBackOrFinish.
 */
package app.core

import android.view.View
import com.base.host.SingleFragmentActivity

class ClickHandler(val activity : SingleFragmentActivity) : View.OnClickListener {
    
    override fun onClick(v : View) {
        activity.popBackOrFinish()
    }
}
