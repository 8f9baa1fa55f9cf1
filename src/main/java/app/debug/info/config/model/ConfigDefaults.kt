package app.debug.info.config.model

import android.os.Build

/** The device the config is asked for, as the debug info dialog prints it (brand, model, Android API level). */
data class ConfigDefaults(
    val brand: String = Build.BRAND.orEmpty(),
    val model: String = Build.MODEL.orEmpty(),
    val sdk: Int = Build.VERSION.SDK_INT
)
