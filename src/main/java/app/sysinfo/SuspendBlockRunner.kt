/*
 * Runs a suspend block and prints and swallows any Throwable it throws, cancellation included.
 */
package app.sysinfo

class SuspendBlockRunner(private val block: suspend () -> Unit) {

    suspend fun run() {
        try {
            block()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
