/*
 * Fallback binder that ImageLoader's create() returns: each bind writes one info entry to
 * ImageCacheKey.instance and touches nothing else.
 */
package app.image.loader2

import android.widget.ImageView
import app.image.loader.impl.ImageCacheKey
import app.logging.BaseLogger
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

/**
 * Default image binder: logs the request and leaves the image unhandled.
 */
class DefaultImageLoader : ImageBindListener {
    override fun onImageBind(image: ImageView, cover: Any, width: Int, height: Int,
                             failHolder: Int, errorHolder: Int, listener: Int): Boolean {
        ImageCacheKey.instance.info(StringDecoder.decode(byteArrayOf(), 99),
            StringCipher.decode(byteArrayOf(), 121))
        // None of the seven arguments is read, so the result is false for every call.
        return false
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
