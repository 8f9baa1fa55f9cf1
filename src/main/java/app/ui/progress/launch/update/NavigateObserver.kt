package app.ui.progress.launch.update

import androidx.lifecycle.Observer
import app.router.nav.core.launch.RouteBuilder
import hidden.StringDecoder
import app.text.match.core.ValueMatcher

object NavigateObserver : Observer<Boolean> {
    override fun onChanged(complete: Boolean) {
        if (ValueMatcher.matches(byteArrayOf(), 13, complete)) {
            RouteBuilder.getInstance().build(StringDecoder.decode(byteArrayOf(), 86))
                .navigation()
        }
    }
}
