/*
 * Adapts a Kotlin function to Consumer2, so the request's answer reaches it unchanged: true when
 * access was granted.
 */
package app.permission.base

import app.media.model.Consumer2

// Hands the answer of a storage-access request to the function BasePermissionHelper gave.
class GrantCallback(private val function: (Boolean) -> Unit) : Consumer2<Boolean> {
    override fun accept(granted: Boolean) {
        function(granted)
    }
}
