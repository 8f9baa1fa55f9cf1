/*
 * Extends BasePermissionHelper with a single nullable, mutable list of RankedItem rows; it stays
 * null until a caller assigns it, so readers must handle null as well as an empty list.
 */
package ad.popup.fragment

import app.dialog.config.RankedItem
import app.permission.base.BasePermissionHelper

/**
 * The feature helper of the ping test (written from its users: app.ui.itemlist.async.ItemListObserver hands it the
 * rows the test measured, app.result.ui.main.ItemListFragment shows them on the result page).
 */
abstract class PopupAdLauncher : BasePermissionHelper() {
    var popupItems: List<RankedItem>? = null
}
