package app.ui.model

/** The state a page posts into PageViewModel.pageState (observed by app.ui.base.mvvm.ResultObserver as PageState); no member is read. */
class PageItem
