package app.ui.dialog.exit

import app.ui.base.mvvm.BaseFragment

// The exit page's view model in the type its callers name (ExitFragment, ExitClickListener call getViewModel<T>()).
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseFragment<*, *>.getViewModel(): T = viewModel as T
