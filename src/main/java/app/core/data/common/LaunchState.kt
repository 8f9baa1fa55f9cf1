/*
 * Keeps a single boolean in MMKV's default store, which needs MMKV initialised before the first
 * call.
 */
package app.core.data.common

import com.tencent.mmkv.MMKV

/** Whether the app was started before: the first call of a fresh install answers false and records the start. */
object LaunchState {
    private const val KEY_LAUNCHED = "launch_state_launched"

    @JvmStatic
    fun hasLaunchedBefore(): Boolean {
        val kv = MMKV.defaultMMKV()
        val launched = kv.decodeBool(KEY_LAUNCHED, false)
        if (!launched) {
            // Written only on the first call, so every later call, in this process or a later one,
            // reads true.
            kv.encode(KEY_LAUNCHED, true)
        }
        return launched
    }
}
