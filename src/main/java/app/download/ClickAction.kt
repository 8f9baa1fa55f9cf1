package app.download

/** Outcome a gallery file action reports to its callback: done, or to be retried (after the user's consent). */
enum class ClickAction {
    SUCCESS,
    RETRY
}
