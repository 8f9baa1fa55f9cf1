/*
 * An ARouter provider that exposes a boolean LiveData and accepts listeners of any type.
 */
package app.main.core.router.connection

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service behind app.flags.PrivacyGate: its own gate state and the listeners it tells. */
interface ConnectionInfo : IProvider {
    val liveData: LiveData<Boolean>

    fun registerListener(listener: Any)
}
