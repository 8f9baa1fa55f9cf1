/*
 * Turns the hosted screen immersive by overriding FragmentHostActivity's window setup: bars are
 * hidden and, on Android P and newer, content extends into the display cutout.
 */
package com.elrilix.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.app.widget.FragmentHostActivity

class FullscreenActivity : FragmentHostActivity() {

    override fun setupWindow(savedInstanceState: Bundle?) {
        // 隐藏系统状态栏和系统导航栏区域
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // The check is needed because layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 延伸显示区域到DisplayCutout
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
