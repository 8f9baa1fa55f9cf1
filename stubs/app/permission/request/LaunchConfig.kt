// Stand-in for the runtime-permission helper the code imports as app.permission.request.LaunchConfig (an
// RxPermissions-like library that no reachable registry serves): request() only, as the callers use it.
package app.permission.request

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Asks the user for runtime permissions on behalf of an activity. request() emits once whether all the given
 * permissions are granted, then completes; the system dialog is shown by a small fragment without a view.
 */
class LaunchConfig(private val activity: FragmentActivity) {
    constructor(fragment: Fragment) : this(fragment.requireActivity())


    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            val fragment = RequestFragment()
            fragment.permissions = missing.toTypedArray()
            fragment.emitter = emitter
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, RequestFragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = arrayOf()
        var emitter: ObservableEmitter<Boolean>? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            emitter?.onNext(grants.isNotEmpty() && grants.values.all { it })
            emitter?.onComplete()
            emitter = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (emitter == null) {
                // Re-created without its caller: nobody waits for the answer any more.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
