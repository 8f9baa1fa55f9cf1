package app.util2

import app.core.AppContextHolder
import hidden.StringDecoder as TextFormatter
import o00OoO00.OooOoO.OooOo0O.oOOO0o0O.ooO00oO.o00OoO00.oOooO
import o00OoO00.OooOoO.OooOo0O.ooO00oO.oo0o00o_2

/**
 * 图片加载统一配置器
 */
object ImageOptions {
    fun createRequestOptions(): oo0o00o_2 {
        val resources = AppContextHolder.appComponent.application.get().resources
        // 60dp 换算为像素
        val sizePx = (60.0f * TextFormatter.resolveMetrics(byteArrayOf(), 95, resources).density + 0.5f).toInt()
        return oo0o00o_2()
            .oO0oO0Oo(
                oOooO(sizePx),
                true
            )
    }
}
