/*
 * Loads an image source into an ImageView with Glide and always reports the bind as handled.
 * onImageBind calls load with a lambda. The lambda sets size, placeholder and error images, center
 * crop and optional rounded corners on the request builder. After the lambda returns, load turns
 * off animation and starts the request into the view.
 */
package com.app.impl.image

import android.easy.simpler.rightists.R
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader2.ImageBindListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoader : ImageBindListener {
    override fun onImageBind(
        view: ImageView,
        url: Any,
        radius: Int,
        placeHolder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        // The lambda gets the same builder twice and uses only the first; its options are set
        // before load calls dontAnimate and into.
        load(view, url) { thumbnail, _ ->
            applyRequestOptions(thumbnail, width, height, placeHolder, error)
            thumbnail.centerCrop()
            // Corners are rounded only for a positive radius. For example, radius 12 gives
            // RoundedCorners(12), applied after the center crop.
            if (radius > 0) thumbnail.transform(RoundedCorners(radius))
        }
        return true
    }


    // Falls back to R.mipmap.bkp when no resource is given.
    private fun applyRequestOptions(
        requestBuilder: RequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeHolder: Int,
        error: Int
    ) {
        // Both sizes must be positive. For example, 200 by 0 skips the override, and Glide then
        // sizes the image to the view.
        if (width > 0 && height > 0) {
            requestBuilder.override(width,height)
        }

        if (placeHolder != 0) {
            requestBuilder.placeholder(placeHolder)
        } else {
            requestBuilder.placeholder(R.mipmap.bkp)
        }
        if (error != 0) {
            requestBuilder.error(error)
        } else {
            requestBuilder.error(R.mipmap.bkp)
        }
    }


    fun load(
        view: ImageView,
        url: Any?,
        func: (thumbnail: RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val requestBuilder = Glide.with(view.context).load(url)
        // Calling func before into means every option is in place before the request starts.
        func(requestBuilder, requestBuilder)
        requestBuilder.dontAnimate()
        // into starts the load, and Glide replaces any earlier request on the same view.
        requestBuilder.into(view)
    }

}
