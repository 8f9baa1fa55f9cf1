package lib.main.home.ui.viewmodel

import app.ui.base.mvvm.PageViewModel

/** The home screen's view model; the screen keeps its state in lib.main.home.ui.state.AppState. */
class HomeViewModel : PageViewModel()
