// Stand-in for the outside SDK's app status (com.sdk.lib.core.AppStatus): this build runs without the SDK's
// limited (review) mode.
package com.sdk.lib.core

object AppStatus {
    @JvmStatic
    fun isLimited(): Boolean = false
}
