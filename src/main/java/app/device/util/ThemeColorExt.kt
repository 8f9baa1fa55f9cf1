/*
 * Both getters call ThemeColors again on each read; nothing is cached.
 */
package app.device.util

import android.content.Context

/** The theme colours of [ThemeColors] as Context properties (read by app.binding.BindingAdapters). */
val Context.themeColor: Int get() = ThemeColors.getThemeColor(this)

val Context.accentColor: Int get() = ThemeColors.getAccentColor(this)
