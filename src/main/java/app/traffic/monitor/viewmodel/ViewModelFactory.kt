/*
 * Creates this package's view models for ViewModelProvider. It checks the requested class against
 * each known type in order, builds the first match and returns it cast to T. Any other class
 * causes an IllegalArgumentException.
 */
package app.traffic.monitor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hidden.StringDecoder as OooOo0O

/**
 * Factory for creating ViewModels in this package.
 * 创建 ViewModel 的工厂类
 */
class ViewModelFactory : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes. A request for a shared parent type therefore gets the first matching branch,
        // so the order matters.
        val viewModel = when {
        modelClass.isAssignableFrom(ProgressViewModel::class.java) -> ProgressViewModel()
        modelClass.isAssignableFrom(LiveDataViewModel::class.java) -> LiveDataViewModel()
        modelClass.isAssignableFrom(DefaultViewModel::class.java) -> DefaultViewModel()
        modelClass.isAssignableFrom(TrafficViewModel::class.java) -> TrafficViewModel()
        modelClass.isAssignableFrom(LoadingViewModel::class.java) -> LoadingViewModel()
        modelClass.isAssignableFrom(LoadingViewModel::class.java) -> LoadingViewModel()
        modelClass.isAssignableFrom(ChartViewModel::class.java) -> ChartViewModel()
        modelClass.isAssignableFrom(FilterViewModel::class.java) -> FilterViewModel()
        else -> {
            // The message is the text from OooOo0O.decode followed by the requested class name.
            throw IllegalArgumentException(OooOo0O.decode(byteArrayOf(), 89) + modelClass.name)
        }
    }
        // The unchecked cast holds because each branch builds an instance of a class that the
        // requested class is assignable from.
        return viewModel as T
    }

}
