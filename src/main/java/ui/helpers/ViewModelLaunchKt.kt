/*
 * Runs a suspend block in the view model's scope and returns its job.
 */
package ui.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun <T> ViewModel.launchInViewModel(block: suspend () -> T): Job = viewModelScope.launch {
    try {
        block.invoke()
    } catch (e: Throwable) {
        // Errors are printed, not rethrown; this includes cancellation exceptions.
        e.printStackTrace()
    }
}
