/*
 * All three steps answer true synchronously, before returning, so a caller waiting on them
 * continues within the same call. prepare only starts the host page; it keeps no reference to it.
 */
package app.permission.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog.config.ChannelGroup
import app.dialog.config.ParcelPayload
import app.media.model.Consumer2
import com.app.host.HostActivity
import hidden.StringDecoder

// The default BoostDelegate: the steps have nothing to show and go on at once; prepare opens the host page
// (HostActivity) with the payload under the extra key that the page reads; no animation set of its own.
class BoostFragment : BoostDelegate {
    override fun show(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>) {
        callback.accept(true)
    }

    override fun dismiss(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>) {
        callback.accept(true)
    }

    override fun showDefault(activity: FragmentActivity, group: ViewGroup, callback: Consumer2<in Boolean>) {
        callback.accept(true)
    }

    /**
     * Builds an explicit intent to the host page, so no other app can receive the payload.
     */
    override fun prepare(context: Context, payload: ParcelPayload) {
        val intent = Intent(context, HostActivity::class.java)
        // The key is decoded at run time and must match the key the host page reads the payload
        // under.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 247), payload)
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK. An activity context keeps the new page in its current task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun bridge(): ChannelGroup? = null
}
