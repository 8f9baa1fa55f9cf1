package app.ui.dialog

import app.cache.source.PermissionRequestBuilder
import hidden.StringDecoder as StringCipher
import com.app.main.MainActivity
import task.launch.PermissionLauncher

class ActivityDialogRunner(val activity: MainActivity) : Runnable {
    override fun run() {
        val dialog: PermissionRequestBuilder<Int?> = SheetDialogFragment()
        val fm = activity.supportFragmentManager
        val tag = StringCipher.decode(byteArrayOf(), 237)
        PermissionLauncher.launch(dialog.show(fm, tag), null, null, LaunchDialogAction(activity), 3)
    }
}
