/*
 * Declares two outcomes and no behaviour. Adding or reordering constants shifts the ordinals that
 * number-based readers rely on.
 */
package app.download

// Outcome of moving one item to the recycle bin (GalleryDeleter → its callback): SUCCESS once the item is removed,
// RETRY when the system first asks the user to confirm the delete. HostAction reads them by ordinal (0, 1).
enum class ClickAction {
    SUCCESS,
    RETRY
}
