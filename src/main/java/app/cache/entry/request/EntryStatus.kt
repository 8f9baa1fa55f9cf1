/*
 * Ordinals count from IDLE at 0: SHOWN is 3, CLOSED 4, UNAVAILABLE 6, DISMISSED 7 and REWARDED 8,
 * matching the positions the callers test. Moving or inserting a constant changes what those
 * callers see.
 */
package app.cache.entry.request

/**
 * State of an ad request, the tag of each [app.cache.entry.CacheEntry] that the ad layer hands back.
 *
 * Written from its callers (no file of the tree declares it). Many of them branch on the ordinal, so the order
 * is part of the type: 3 = the ad is shown (hide the progress, let the page be cancelled), 4 = the ad asks its
 * host to close (DialogLauncher closes a [kots.CloseableHost] on CLOSED, DialogStateListener on ordinal 4),
 * 6 and 7 = the page is over (hosts keep the result and finish or dismiss; 6 is reported as a failure, -3,
 * 7 as a plain end, -2). The names of the remaining positions are not known from the code.
 */
enum class EntryStatus {
    IDLE,
    LOADING,
    LOADED,
    SHOWN,
    CLOSED,
    CLICKED,

    /** No ad for the key (DialogLauncher, when nothing is pending for it). */
    UNAVAILABLE,

    /** The ad page ended (PageDialogFragment, when it is dismissed). */
    DISMISSED,

    /** The rewarded video was watched to its end (app.fontscale.dialog.PlaybackEventConsumer); the no-ad layer never reports it. */
    REWARDED;

    companion object {
        /**
         * What the app's own no-ad delegate (app.ads.CloseClickListener) answers at once, and what AdHostActivity
         * reports when it goes away without a result: the page ended, as PageDialogFragment's own no-ad branch
         * (result -2) does.
         */
        @JvmField
        val DEFAULT = DISMISSED
    }
}
