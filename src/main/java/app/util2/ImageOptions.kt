/*
 * Builds Glide request options that round image corners with a radius of 60 dp, converted to
 * pixels.
 */
package app.util2

import app.core.AppContextHolder
import hidden.StringDecoder as TextFormatter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载统一配置器
 */
object ImageOptions {
    fun createRequestOptions(): RequestOptions {
        val resources = AppContextHolder.appComponent.application.get().resources
        // 60dp 换算为像素
        val sizePx = (60.0f * TextFormatter.resolveMetrics(byteArrayOf(), 95, resources).density + 0.5f).toInt()
        return RequestOptions()
            .transform(
                RoundedCorners(sizePx)
            )
    }
}
