package app.ui.base.mvvm

import androidx.lifecycle.Observer
import app.ui.model.PageItem as PageState

class ResultObserver(val fragment: BaseFragment<*, *>) : Observer<PageState?> {
    override fun onChanged(value: PageState?) {
        // Every page state update ends in a NullPointerException.
        throw NullPointerException()
    }
}
