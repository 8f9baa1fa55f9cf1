/*
 * A do-nothing Consumer2 of Uri; every caller gets the same shared object, since there is no state
 * to keep apart.
 */
package app.home.ui

import android.net.Uri
import app.media.model.Consumer2

/**
 * What VideoPlayerFragment.clearCache hands to UriOpener for a uri that no activity opened: nothing more is done
 * (the fragment finishes its activity right after), the same for every call, hence the single [INSTANCE].
 */
class VideoOpenCallback private constructor() : Consumer2<Uri> {
    override fun accept(uri: Uri) {
    }

    companion object {
        @JvmField
        val INSTANCE = VideoOpenCallback()
    }
}
