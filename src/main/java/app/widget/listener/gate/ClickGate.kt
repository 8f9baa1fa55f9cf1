/*
 * Single-method interface, so Kotlin callers can pass a lambda as the gate.
 */
package app.widget.listener.gate

import android.view.View

/** Decides whether a click on [View] may go through (true) before a guarded action runs. Written from GuardedClickListener. */
fun interface ClickGate {
    fun onClick(view: View): Boolean
}
