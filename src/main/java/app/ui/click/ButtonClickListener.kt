/*
 * Handles a click by casting the host to the list-settings binding and branching on the action
 * code. Action 1 calls the router delegate's handleClick only when a view model is bound, and
 * action 2 launches a coroutine in that view model's scope to show ShowToastAction.
 */
package app.ui.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.cache.binding.ListSettingBinding as ListSettingsBinding
import app.debug.info.ui.ChoiceDialog as ShowToastAction
import app.router.IntentRouter
import kotlinx.coroutines.launch

class ButtonClickListener(
    val host: ClickHost,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The cast throws ClassCastException for any host that is not a ListSettingsBinding, and
        // action values other than 1 or 2 do nothing.
        val mViewModel = (host as ListSettingsBinding).viewmodel
        when (action) {
            1 -> {
                mViewModel?.let {
                    IntentRouter.delegate?.handleClick()
                }
            }

            2 -> {
                mViewModel?.viewModelScope?.launch {
                    ShowToastAction(mViewModel).show()
                }
            }
        }
    }

    interface ClickHost
}
