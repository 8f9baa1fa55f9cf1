package com.app.impl.image

import android.easy.simpler.rightists.R
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader2.ImageBindListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooO00oO.o00OoO00.oOooO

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
        load(view, url) { thumbnail, _ ->
            applyRequestOptions(thumbnail, width, height, placeHolder, error)
            thumbnail.o00ooOo()
            thumbnail.oo0O000(oOooO(radius))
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
        if (width > 0 && height > 0) {
            requestBuilder.override(width,height)
        }

        if (placeHolder != 0) {
            requestBuilder.OO0Oo(placeHolder)
        } else {
            requestBuilder.OO0Oo(R.mipmap.bkp)
        }
        if (error != 0) {
            requestBuilder.ooOoO0O0(error)
        } else {
            requestBuilder.ooOoO0O0(R.mipmap.bkp)
        }
    }


    fun load(
        view: ImageView,
        url: Any?,
        func: (thumbnail: RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val requestBuilder = Glide.with(view.context).load(url)
        func(requestBuilder, requestBuilder)
        requestBuilder.O00OOOO()
        requestBuilder.into(view)
    }

}
