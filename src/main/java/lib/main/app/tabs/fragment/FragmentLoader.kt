/*
 * navigation() returns Object; the safe cast gives null for a null result or for anything that is
 * not a Fragment.
 */
package lib.main.app.tabs.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/** Loads the fragment registered under the route [path]; null when the route gives no fragment. */
class FragmentLoader(private val path: String) {
    fun load(): Fragment? = ARouter.getInstance().build(path).navigation() as? Fragment
}
