/*
 * Runnable that shows a SheetDialogFragment through the activity's fragment manager and hands each
 * value the dialog emits to a LaunchDialogAction for that activity.
 */
package app.ui.dialog

import app.cache.source.CacheSource as PermissionRequestBuilder
import hidden.StringDecoder as StringCipher
import com.app.main.MainActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class ActivityDialogRunner(val activity: MainActivity) : Runnable {
    override fun run() {
        val dialog: PermissionRequestBuilder<Int> = SheetDialogFragment()
        val fm = activity.supportFragmentManager
        val tag = StringCipher.decode(byteArrayOf(), 237)
        dialog.showDialog(fm, tag).subscribeBy(onNext = LaunchDialogAction(activity))
    }
}
