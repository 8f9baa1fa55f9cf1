/*
 * Generic result holder pairing an integer code with an optional message and payload.
 */
package app.media.model

data class KeyedValue<T>(var code: Int, var message: String? = null, var payload: T? = null) {
    companion object
}
