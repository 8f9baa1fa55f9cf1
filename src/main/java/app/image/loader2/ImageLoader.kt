/*
 * Process-wide ImageBindListener front whose onImageBind casts the inherited value to
 * ImageBindListener and passes all seven arguments through unchanged. create() returns a
 * DefaultImageLoader, so with it every bind comes back false.
 */
package app.image.loader2

import android.widget.ImageView
import hidden.StringDecoder as StringCipher
import app.util.lazy.LazyValue

/**
 * Binds a cover to an ImageView through the lazily created implementation.
 */
class ImageLoader : ImageBindListener, LazyValue<Any>() {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance still
         * build only one ImageLoader.
         */
        private val lazyInstance: Lazy<ImageLoader> = lazy {
            ImageLoader()
        }
        @JvmStatic
        val instance: ImageLoader by lazyInstance

        init {
            StringCipher.decode(byteArrayOf(), 124)
        }
    }

    override fun create(): Any {
        return DefaultImageLoader()
    }

    override fun onImageBind(image: ImageView, cover: Any, width: Int, height: Int,
                             failHolder: Int, errorHolder: Int, listener: Int): Boolean {
        // The cast throws ClassCastException if value is not an ImageBindListener.
        return (value as ImageBindListener).onImageBind(image, cover, width, height, failHolder,
            errorHolder, listener)
    }
}
