/*
 * Runs a permission-helper request that first resolves an ARouter route. When the route yields a
 * Fragment it navigates to a path; otherwise it asks the store's checker to check the context and
 * logs the result. Either way, and even after an exception, markShown runs and true is returned.
 * It also supplies a dialog configuration of type 28.
 */
package ad.popup.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.dialog.config.DialogConfig as AdConfig
import app.lifecycle.observe.navigateToPath
import app.permission.base.BasePermissionHelper
import app.settings2.StoreProvider
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import ui.helpers.Logger

open class GuideEntry : BasePermissionHelper() {
    companion object{
        init {
            // Decoded once when the class loads; the result is not used
            StringCipher.decode(byteArrayOf(-17, -38, -15, -27, -114, -67, -79, -97, -40, -14, -45, -27, -88, -82, -114, -13, -51, -51, -79, -51, -126, -69, -41, -15), 254)
        }
    }

    /**
     * Only nine arguments are passed, so cancelable and any later parameters keep their defaults.
     */
    override fun createConfig(): AdConfig {
        return AdConfig(
            28,
            StringDecoder.decode(byteArrayOf(11, -12, -3, -1, -7, -11, -79, -57, -102, -112, -18, -32, -67, -77, -112, -44, -10, -29, -84, -73, -25, -35, -95, -33, -53, -37, -109, -54, -51, -71, -115, -50, -9, -80), 151),
            StringCipher.decode(byteArrayOf(12, -20, 14, -6, -20, -14, -15), 217),
            StringDecoder.decode(byteArrayOf(), 188),
            "",
            "",
            "",
            "",
            StringCipher.decode(byteArrayOf(-119, -7, -22, -69, -70, 119, 126, -122, -44, -123), 59),
        )
    }


    /**
     * The callback is never invoked, and the result is true whichever branch ran and whether or
     * not it threw.
     */
    override fun checkAndRequest(activity: Context, callback: ((Boolean) -> Unit)?): Boolean {
        try {
            val navigation =
                ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 252)).navigation()
            // Only a Fragment instance takes this branch; any other result, including null, goes
            // to the checker.
            if ((navigation is Fragment)) {
                navigateToPath(activity, StringDecoder.decode(byteArrayOf(), 80))
            }else{
                // The checker result is not returned; it is only appended to the log message.
                val result = StoreProvider.instance.createStore().getChecker().check(activity)
                Logger.log(StringDecoder.decode(byteArrayOf(), 20), StringCipher.decode(byteArrayOf(), 174) + result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        markShown()
        return true
    }

}
