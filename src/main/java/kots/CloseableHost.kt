/*
 * Has one method, so any activity can take the role by implementing it.
 */
package kots

/**
 * A host (an activity) that an ad page may ask to close. Written from its callers (DialogLauncher,
 * DialogStateListener), which call close(false) when the ad reports that its host should close.
 */
interface CloseableHost {
    fun close(flag: Boolean)
}
