/*
 * Builds LottieViewModel instances for ViewModelProvider and rejects requests for any type it
 * cannot satisfy.
 */
package animation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hidden.StringDecoder as TextDecoder

/**
 * LottieViewModel 的 ViewModelProvider.Factory
 * 获取 LottieViewModel
 *
 */
@Suppress("UNCHECKED_CAST")
class LottieViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for LottieViewModel or any supertype such as ViewModel; subclasses are rejected.
        if (!modelClass.isAssignableFrom(LottieViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 5))
        }
        return LottieViewModel() as T
    }
}
