/*
 * An identity function object: invoking it returns the given string unchanged.
 */
package app.debug.info.ui

object LaunchRetryTask : (String) -> String {
    override fun invoke(text: String): String = text
}
