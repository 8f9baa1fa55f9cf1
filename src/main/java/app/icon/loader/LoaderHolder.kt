package app.icon.loader

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as OooOo0O

class LoaderHolder {

    companion object {
        @JvmField
        val sharedInstance: OooOo0O = OooOo0O.Builder(300).setCrossFadeEnabled(true).build()
    }
}
