/*
 * Copies CacheState.hasCacheMarker() into the owner's enabledLiveData when invoked.
 */
package app.debug.info.ui

import app.binding.observe.CacheState

class FlagUpdateCoroutine(private val owner: ToggleViewModel) {

    suspend operator fun invoke() {
        owner.enabledLiveData.value = CacheState.hasCacheMarker()
    }

}
