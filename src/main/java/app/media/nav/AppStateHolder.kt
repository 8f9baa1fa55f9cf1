/*
 * Single lazily created holder for app-wide LiveData state and an in-memory list cache.
 */
package app.media.nav

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

class AppStateHolder {

    val loadingState = MutableLiveData<Any>()

    /**
     * Holds FontScaleManager's own LiveData instance, so values set through either reference reach
     * the same observers.
     */
    val fontBoostLevel: MutableLiveData<Float> = FontScaleManager.instance.fontScaleLiveData

    var cache: MutableMap<String, List<Any>> = ArrayMap()

    companion object {
        val instance by lazy { AppStateHolder() }
    }
}
