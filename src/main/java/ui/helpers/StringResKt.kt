/*
 * Resolves string resource ids through the application resources; both functions return the same
 * text.
 */
package ui.helpers

import androidx.annotation.StringRes
import app.context.getResources

internal fun @receiver:StringRes Int.resString(): String = getResources().getString(this)
internal fun getString3(@StringRes id: Int): String = id.resString()
