/*
 * Extends GuideScreen so that a request navigates to a path and marks the guide shown, and
 * supplies this screen's dialog configuration and icon. Display, steps and animation come from
 * GuideScreen, so showing it runs the parent's callback and finishes the activity.
 */
package ad.popup.fragment

import android.content.Context
import android.easy.simpler.rightists.R
import app.dialog.config.DialogConfig as AdConfig
import app.lifecycle.observe.navigateToPath
import hidden.StringDecoder as StringCipher
import ui.helpers.getString3

open class CloseClickListener : GuideScreen() {


    /**
     * The function argument is never invoked, and true is reported after navigating and calling
     * markShown.
     */
    override fun checkAndRequest(context: Context, function: ((Boolean) -> Unit)?): Boolean {
        navigateToPath(context, StringCipher.decode(byteArrayOf(), 24))
        markShown()
        return true
    }
    override fun createConfig(): AdConfig {
        // The first nine arguments are positional; cancelable is set by name so the dialog cannot
        // be dismissed.
        return AdConfig(
            17,
            StringCipher.decode(byteArrayOf(), 16),
            getString3(R.string.apy),
            getString3(R.string.di3),
            "",
            getString3(R.string.iz),
            getString3(R.string.ttz),
            getString3(R.string.xdv),
            StringCipher.decode(byteArrayOf(), 177),
            cancelable = false,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.bma
    }
}
