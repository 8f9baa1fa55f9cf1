/*
 * Treats the list as a set: adding ignores a marker already present and removing an absent one
 * does nothing, so an empty list means nothing is open. Copy-on-write lets callers add or remove
 * while another caller iterates.
 */
package app.screen.timer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pages, dialogs and popups that are open over the timer page right now ([Marker]s). They add themselves when
 * they open and remove themselves when they close; the timer page opens its own sheet only while none is listed.
 * Written from its callers (app.detail.ui.viewmodel, PlayerDialogFragment, ChoiceDialog).
 */
object TimerRegistry {
    /** The object itself, as callers name it (TimerRegistry.instance). */
    @JvmStatic
    val instance: TimerRegistry get() = this

    @JvmStatic
    val listeners: MutableList<Marker> = CopyOnWriteArrayList()

    @JvmStatic
    fun addListener(marker: Marker) {
        if (!listeners.contains(marker)) listeners.add(marker)
    }

    @JvmStatic
    fun removeListener(marker: Marker) {
        listeners.remove(marker)
    }
}
