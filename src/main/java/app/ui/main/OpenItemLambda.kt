/*
 * Launched in the activity's lifecycle scope, so the work stops when the activity is destroyed.
 * The lambda itself returns at once, without waiting.
 */
package app.ui.main

import androidx.lifecycle.lifecycleScope
import com.belnoro.GalleryViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The viewer's action sheet was confirmed: restores the current item off the main thread (StartupCoroutine).
class OpenItemLambda(private val model: GalleryViewerActivity) : () -> Unit {
    override fun invoke() {
        model.lifecycleScope.launch(Dispatchers.IO) { StartupCoroutine(model).run() }
    }
}
