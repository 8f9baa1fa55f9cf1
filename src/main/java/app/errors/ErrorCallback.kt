/*
 * Receives one reported error; both the message and the exception may be null.
 */
package app.errors

interface ErrorCallback {
    fun onError(msg: String?, error: Exception?)
}
