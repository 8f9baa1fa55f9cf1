/*
 * Click listener that forwards every view click to the activity's back handling.
 */
package app.settings.options

import android.view.View
import com.app.host.MainActivity

internal class BackClickListener(
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
