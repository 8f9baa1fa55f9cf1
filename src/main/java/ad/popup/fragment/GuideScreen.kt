/*
 * Base for guide screens handled through BasePermissionHelper. It builds a section of three timed
 * steps and a bridge built from a raw resource with two AnimationSize values, and asks to be shown
 * as a fragment. Showing it displays no view here: it invokes the optional callback and finishes
 * the host activity. Subclasses supply the dialog config and the request logic.
 */
package ad.popup.fragment

import android.easy.simpler.rightists.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog.config.AnimationSize
import app.dialog.config.HostAction
import app.dialog.config.ChannelGroup as RetryScheduler
import app.dialog.config.SectionDescriptor
import app.dialog.config.SuspendAction
import app.permission.base.BasePermissionHelper
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import kotlinx.coroutines.delay

/**
 * The callback is mutable and defaults to null; it runs only from showByTypeWithState.
 */
abstract class GuideScreen(var callback: (() -> Unit)? = null) : BasePermissionHelper() {
    /**
     * Filled by createHandler and kept on the instance, so the steps are built once and reused.
     */
    var items = mutableListOf<SuspendAction>()



    override fun createHandler(): SectionDescriptor {
        // This check stops repeated createHandler calls from appending duplicate steps; if items
        // is emptied, the three steps are rebuilt on the next call.
        if (items.isEmpty()) {
            items.add(
                SuspendAction(
                    (StringDecoder.decode(byteArrayOf(), 88)),
                    suspend {
                        // Each step waits 700 ms and then reports success, so the three take about
                        // 2.1 s when run one after another.
                        delay(700)
                        true
                    }
                )
            )
            items.add(
                SuspendAction(
                    (StringDecoder.decode(byteArrayOf(), 123)),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
            items.add(
                SuspendAction(
                    (StringCipher.decode(byteArrayOf(), 10)),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
        }
        return SectionDescriptor(
            StringCipher.decode(byteArrayOf(), 104),
            "",
            items
        )
    }

    /**
     * The two AnimationSize values cover 0 to 108 and 108 to 168, meeting at 108.
     */
    override fun getBridge(): RetryScheduler {
        return RetryScheduler(
            "",
            R.raw.rno,
            null,
            AnimationSize(0, 108),
            AnimationSize(108, 168)
        )
    }


    /**
     * This is always true for every subclass that does not override it.
     */
    override fun shouldUseFragment(): Boolean {
        return true
    }

    override fun showByTypeWithState(
        activity: FragmentActivity,
        container: ViewGroup,
        action: HostAction
    ) {

        // The callback runs before finish, so it executes while the activity has not yet been
        // asked to finish.
        callback?.invoke()
        activity.finish()
    }

}
