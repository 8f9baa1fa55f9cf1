/*
 * Holds one shared cross-fade factory with a 300 ms duration for drawable transitions.
 */
package app.icon.loader

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class LoaderHolder {

    companion object {
        @JvmField
        val sharedInstance: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    }
}
