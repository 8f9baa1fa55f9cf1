/*
 * Decides whether the permission entry is active and supplies its route source. Unlike the page
 * items, it extends ParentDialog, keeps no key and reports no events. The active check depends on
 * the starter's readiness and on a tab lookup by title.
 */
package app.drawer.tabs

import android.app.Application
import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import app.binding.observe.AppStarter
import app.binding.observe.AdConfig as InitializerLoader
import app.core.AppContextHolder
import app.log.AppLog
import app.main.tabs.TabHelper
import app.route.fragment.FragmentRouteSource
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import di.gson.ServiceModule
import support.fragment.core.provider.FragmentSupplier

class PermissionTab :
    ParentDialog() {
    override fun isActive(): Boolean {
        // When the starter is already ready, only a warning is logged and control falls through to
        // return false.
        if (AppStarter.checkReady()) {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 214)).warnWithCause("", ByteStringDecoder.decode(byteArrayOf(), 129), null)
        } else {
            // Its result is discarded, so the call is made only for its effects. Both casts throw
            // if the component is not a ServiceModule or the provider does not yield an
            // Application.
            InitializerLoader.isFeatureEnabled((AppContextHolder.appComponent as ServiceModule).applicationProvider.get() as Application)
            // Returns true only when the starter is not ready and a tab with the decoded title
            // exists.
            if (TabHelper.findTabByTitle(ByteStringDecoder.decode(byteArrayOf(), 78)) != null) {
                return true
            }
        }
        return false
    }

    override fun getFragmentSource(): FragmentSupplier<Fragment>
        = FragmentRouteSource(StringDecoder.decode(byteArrayOf(), 14))

    override val titleRes: Int get() = R.drawable.ic_tab_permission

    override val pageId: Int get() = 801
}
