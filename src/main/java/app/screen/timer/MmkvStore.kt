/*
 * Persists one boolean under a fixed key in the process-wide default MMKV; each save overwrites
 * the previous value, and nothing here reads it back.
 */
package app.screen.timer

import com.tencent.mmkv.MMKV

/**
 * The stored flag of the font countdown, written by PlayerDialogFragment.resetAndDismiss once a new countdown runs.
 * Written from that caller, after the app's other one-key MMKV stores (app.lifecycle.MmkvStore, app.storage.kv.KvStore).
 */
object MmkvStore {
    private const val KEY = "screen_timer_flag"

    fun saveBoolean(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY, value)
    }
}
