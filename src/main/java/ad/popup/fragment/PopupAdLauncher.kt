package ad.popup.fragment

import app.dialog.config.RankedItem
import app.permission.base.BasePermissionHelper

/**
 * A helper of the result pages whose popup keeps the ranked rows it shows: the transfer list
 * (app.ui.itemlist.async.ItemListObserver) hands them over, the result list (app.result.ui.main.ItemListFragment)
 * shows them again, sorted.
 */
abstract class PopupAdLauncher : BasePermissionHelper() {
    var popupItems: List<RankedItem>? = null
}
