package app.lifecycle.observe

import androidx.lifecycle.Observer
import hidden.StringDecoder as TextDecoder
import app.epidemic.model.ApiResponse
import app.lifecycle.observe.ChoiceDialog as ActionGateLite

class LoadingObserver(private val model: ActionGateLite) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as ApiResponse<*>?
        model.submit(TextDecoder.decode(byteArrayOf(), 17), false)
    }
}
