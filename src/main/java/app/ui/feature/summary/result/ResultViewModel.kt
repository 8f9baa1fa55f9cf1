package app.ui.feature.summary.result

import app.ui.base.mvvm.PageViewModel

/** ViewModel of the result page (com.elrarix.ResultActivity); the page reads its data from the intent only. */
class ResultViewModel : PageViewModel()
