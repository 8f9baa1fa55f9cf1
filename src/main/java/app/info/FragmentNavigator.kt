/*
 * Puts a fragment into a container view through a FragmentManager transaction, given either a
 * Fragment instance or an ARouter route path. showRoute resolves the route and passes the result
 * to showFragment only when it is a Fragment.
 */
package app.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.log.AppLog
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

object FragmentNavigator {
    init {
        TextDecoder.decode(byteArrayOf(), 54)
    }

    fun showFragment(fragmentManager: FragmentManager, fragmentTo: Fragment, contentViewId: Int, tag: String = "") {
        AppLog.default.debug(StringDecoder.decode(byteArrayOf(), 79), TextDecoder.decode(byteArrayOf(), 160) + fragmentTo + StringDecoder.decode(byteArrayOf(), 225) + contentViewId)
        AppLog.default.debug(StringDecoder.decode(byteArrayOf(), 185), TextDecoder.decode(byteArrayOf(), 169) + fragmentTo + TextDecoder.decode(byteArrayOf(), 36) + contentViewId)
        val transaction = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown, with no replace. Otherwise replace
        // removes what the container holds, and an empty tag adds the fragment untagged.
        if (fragmentTo.isAdded) {
            transaction.show(fragmentTo)
        } else if (tag.isEmpty()) {
            transaction.replace(contentViewId, fragmentTo)
        } else {
            transaction.replace(contentViewId, fragmentTo, tag)
        }
        // Commits even after state has been saved, so the change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun showRoute(fragmentManager: FragmentManager, route: String, contentViewId: Int) {
        val routerHelper = ARouter.getInstance()
        (routerHelper.build(route).navigation() as? Fragment)?.let {
            showFragment(fragmentManager, it, contentViewId)
        }
    }
}
