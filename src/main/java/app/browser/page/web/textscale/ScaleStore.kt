/*
 * Holds one shared text-scale level, seeded once from the cached count, and exposes it as a
 * zoom-factor LiveData derived through ScaleMapper.
 */
package app.browser.page.web.textscale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.storage2.MmkvCache

/**
 * 缩放管理类
 */
class ScaleStore private constructor() {

    companion object {
        private val lazyInstance by lazy { ScaleStore() }
        fun getInstance(): ScaleStore = lazyInstance
    }

    private val scaleLevel = MutableLiveData<Int>()
    private val scaleLiveData by lazy { scaleLevel.map(ScaleMapper(this)::apply) }
    fun getScale(): LiveData<Float> = scaleLiveData

    init {
        val count = MmkvCache.instance.count
        // Only levels 1 to 3 are kept, and any other cached count, such as 0 or 5, starts at level
        // 2 (factor 1.2); assigning value requires the main thread, so the first getInstance call
        // must happen there.
        scaleLevel.value = if (count == 1 || count == 2 || count == 3) {
            count
        } else {
            2
        }
    }
}
