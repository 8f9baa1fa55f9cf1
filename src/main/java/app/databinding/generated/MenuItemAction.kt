/*
 * Adds one action to the page view model: a menu entry is opened by passing its launchCount and
 * the context to the PermissionBase singleton.
 */
package app.databinding.generated

import android.content.Context
import app.dialog.config.UpdateConfig
import app.permission.base.PermissionBase
import app.ui.base.mvvm.PageViewModel

class MenuItemAction : PageViewModel() {
    fun openMenuItem(
        context: Context,
        menuItem: UpdateConfig
    ) {
        PermissionBase.getInstance().open(context, menuItem.launchCount)
    }
}
