/*
 * Sets up the host activity's window: inflates the data-bound layout, lays content out edge to
 * edge under a transparent status bar (and into short-edge cutouts on Android P and later), and
 * points the toolbar's back button at a BackClickListener. Both title setters also copy the title
 * into the toolbar. setupWindow must run first, since every other member reads the lateinit
 * binding.
 */
package com.app.host

import android.easy.simpler.rightists.R
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.main.layout.ZopBinding
import app.settings.options.BackClickListener
import com.app.widget.FragmentHostActivity

class MainActivity : FragmentHostActivity() {
    lateinit var binding: ZopBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.zop)
        window.apply {
            // NO_FLAGS is 0, which as a color is fully transparent.
            statusBarColor = NO_FLAGS
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back is what makes the window apply the changed cutout
                // mode.
                attributes = params
            }
        }
        binding.apply {
            appBar.toolbar.apply {
                setNavigationOnClickListener(BackClickListener(this@MainActivity))
            }
        }
    }

    override fun getContentViewId() = binding.contentContainer.id

    override fun setTitle(title: Int) {
        super.setTitle(title)
        binding.appBar.toolbar.setTitle(title)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.setTitle(title)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
