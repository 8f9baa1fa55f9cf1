/*
 * Three wrappers adapt a GrantCallback to a (Boolean) -> Unit by passing the flag to accept
 * unchanged. isPermissionGranted checks write storage access only. requestPermission asks for read
 * and write access together and hands a refusal to PermissionPromptDialog along with the caller's
 * callback.
 */
package app.ui.dialog.click

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.permission.base.GrantCallback
import app.permission.request.LaunchConfig

// The storage-permission request of BasePermissionHelper before Android R: whether it is granted, the request
// (the prompt with the way to the settings page when it is refused) and the callbacks that pass the answer on.

class BooleanCallbackLambda(private val consumer: GrantCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = consumer.accept(granted)
}

class BooleanResultLambda(private val consumer: GrantCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = consumer.accept(granted)
}

class PermissionResultLambda(private val consumer: GrantCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = consumer.accept(granted)
}

fun isPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

fun requestPermission(fragmentManager: FragmentManager, config: LaunchConfig, resultCallback: (Boolean) -> Unit) {
    // For each emitted result, a grant calls back true at once. A refusal does not call back here;
    // instead it shows the prompt, which receives the callback.
    config.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe { granted ->
            if (granted) {
                resultCallback(true)
            } else {
                val prompt = PermissionPromptDialog()
                prompt.resultCallback = resultCallback
                // The class name serves as the fragment tag.
                prompt.show(fragmentManager, PermissionPromptDialog::class.java.name)
            }
        }
}
