/*
 * Singleton String function that returns its argument unchanged, including empty strings.
 */
package app.debug.info.ui

internal object StringIdentity : (String) -> String {
    override fun invoke(text: String): String = text
}
