/*
 * Keeps one process-wide font level and republishes its text scale through LiveData each time the
 * level is set; the LiveData starts at the scale of level 0, and the shared instance is built
 * lazily on first use.
 */
package androidx.appcompat.widget.fontscale

import androidx.lifecycle.MutableLiveData

/**
 * The app's own font-size setting (an app class in the androidx package, not an AndroidX one), written from its
 * callers: the font-size dialogs (app.main.ui.feature.fontscale.dialog.ChoiceDialog, app.fontscale.dialog.*) set
 * the level 0..2 of their seek bar (0 is the standard size they reset to), and app.media.nav.AppStateHolder hands
 * the resulting text scale on as LiveData. Levels map to scales as the app's own ScaleMapper does (1.0/1.2/1.3).
 */
class FontScaleManager private constructor() {

    private var level = 0

    val fontLevel: Int
        get() = level

    val fontScaleLiveData: MutableLiveData<Float> = MutableLiveData(scaleOf(level))

    fun setFontLevel(fontLevel: Int) {
        level = fontLevel
        fontScaleLiveData.value = scaleOf(fontLevel)
    }

    /**
     * Any other level, such as -1 or 5, gives 1.0, while level itself keeps the raw value, so
     * fontLevel can report 5 with a scale of 1.0.
     */
    private fun scaleOf(fontLevel: Int): Float = when (fontLevel) {
        1 -> 1.2f
        2 -> 1.3f
        else -> 1.0f
    }

    companion object {
        /**
         * Naming the getter instance keeps it from compiling to getInstance(), which would clash
         * on the JVM with the getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: FontScaleManager by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = instance
    }
}
