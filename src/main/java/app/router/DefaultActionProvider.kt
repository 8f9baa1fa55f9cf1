/*
 * Always returns Intent.ACTION_MAIN, never null, though the Callable type allows null.
 */
package app.router

import android.content.Intent
import java.util.concurrent.Callable

/** The default action of a [LoaderConfig]: the target is started as the app's main entry. */
object DefaultActionProvider : Callable<String?> {
    override fun call(): String = Intent.ACTION_MAIN
}
