/*
 * Hosts one fragment chosen at runtime: showFragmentFromIntent reads a route path from the
 * activity's extras, resolves it through ARouter into a Fragment, and hands it to
 * FragmentNavigator for the container given by getContentViewId. If there are no extras, no path,
 * or no Fragment, the activity pops its back stack or finishes. setupWindow makes the window draw
 * edge-to-edge with a transparent status bar.
 */
package com.app.widget

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.BaseSavedStateFragment
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as SecondaryStringDecoder
import app.info.FragmentNavigator
import app.info.LogHelper
import hidden.StringDecoder

open class FragmentHostActivity : BaseSavedStateFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }

    override fun showFragmentFromIntent() {
        val bundle = intent.extras
        var fragment: Fragment? = null
        if (bundle == null) {
            LogHelper.error(
                SecondaryStringDecoder.decode(byteArrayOf(), 129),
                SecondaryStringDecoder.decode(byteArrayOf(), 220)
            )
        } else {
            val targetPath = bundle.getString(StringDecoder.decode(byteArrayOf(), 27))
            if (targetPath != null) {
                LogHelper.info(
                    StringDecoder.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 203) + targetPath
                )
                // An entry is removed before the bundle is forwarded, so the target fragment
                // receives the remaining extras without it.
                bundle.remove(StringDecoder.decode(byteArrayOf(), 130))
                // A route that does not yield a Fragment becomes null through the safe cast and
                // leads to the fallback below.
                fragment = ARouter
                    .getInstance()
                    .build(targetPath)
                    .with(bundle)
                    .navigation() as? Fragment
            } else {
                LogHelper.error(
                    SecondaryStringDecoder.decode(byteArrayOf(), 5),
                    SecondaryStringDecoder.decode(byteArrayOf(), 128)
                )
            }
        }

        // log fragment
        LogHelper.info(
            StringDecoder.decode(byteArrayOf(), 122),
            StringDecoder.decode(byteArrayOf(), 227) + fragment
        )

        if (fragment != null) {
            FragmentNavigator.showFragment(
                supportFragmentManager,
                fragment,
                getContentViewId()
            )
        } else {
            // With nothing to show, an earlier fragment on the back stack is restored if there is
            // one; otherwise the activity closes rather than staying blank.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }


    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the transparent status bar
        // while insets stay stable as system bars toggle.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Cutout mode exists only from API 28, and SHORT_EDGES lets the window extend into the
            // cutout on short edges; the attributes must be assigned back for the change to apply.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar?>(R.id.lcc)
    }

    /**
     * This id is the container FragmentNavigator places the fragment in, and subclasses may
     * override it.
     */
    open fun getContentViewId(): Int {
        return android.R.id.content
    }
}
