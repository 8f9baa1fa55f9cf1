/*
 * Turns Optional results into UI: a SimpleOptional's SearchQuery has its query copied into
 * countView of the fragment's TimerLayoutBinding, and no other case touches the view.
 */
package app.detail.ui.viewmodel

import app.detail.ui.viewmodel.TimerFragment as FragmentHost
import androidx.lifecycle.Observer
import app.cache.list.SearchQuery
import app.cache.livedata.Optional
import app.detail.databinding.TimerLayoutBinding as DetailBinding

/**
 *
 * 备注：结果状态观察者
 * @param viewModel 所在页面，用于获取视图绑定
 */
class StateObserver(private val viewModel: FragmentHost) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any value that is not an Optional, including null, fails this cast.
        val relayState = value as Optional<*>
        when (relayState) {
            is Optional.SimpleOptional -> {
                // The wrapped value must be a SearchQuery, or this cast throws.
                val queryResult = relayState.value as SearchQuery
                (viewModel.binding as DetailBinding).countView.text = queryResult.query
            }

            is Optional.DefaultOptional -> {
                val defaultRelay = relayState

            }

            is Optional.NamedOptional -> {
                val namedRelay = relayState

            }
        }
    }
}
