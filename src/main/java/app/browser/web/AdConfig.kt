package app.browser.web

/** What the in-app browser pages read from the hand-over store (SelectionStore) before they show a page. */
class AdConfig {
    /** One page to open: toolbar label, url, title, page name (picks the page listener) and whether to filter links. */
    data class OverlayWindow(
        val label: String = "",
        val url: String = "",
        val title: String = "",
        val pageName: String = "",
        val clearOnExit: Boolean = false
    )
}
