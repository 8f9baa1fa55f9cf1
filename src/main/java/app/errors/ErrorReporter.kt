/*
 * callback is a plain static field; while it is null, reported errors have no receiver.
 */
package app.errors

/** Where the app hands the errors it reports; the application sets the callback at start. */
object ErrorReporter {
    @JvmField
    var callback: ErrorCallback? = null
}
