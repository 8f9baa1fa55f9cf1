/*
 * Shows a result summary page. It colors the system bars with the theme color and shows a routed
 * fragment in the container. It then fills the summary text from two Intent extras. The action
 * button opens a route through ARouter, writes a preference and closes the page, while the close
 * image only closes it. The overrides fill hooks of BaseBindingActivity, which supplies the
 * binding that initListeners reads.
 */
package com.elrarix

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.text.Html
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import app.cache.dao.PrefsStore
import app.device.util.FileUtils
import app.device.util.ThemeColors
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import app.lifecycle.observe.ViewClicks
import app.info.FragmentNavigator
import app.ui.feature.databinding.ResultBinding
import app.ui.feature.summary.result.ResultViewModel
import app.ui.base.mvvm.BaseBindingActivity
import app.ui.base.mvvm.PageViewModel
import hidden.StringDecoder

class ResultActivity : BaseBindingActivity<ResultBinding, PageViewModel>() {

    companion object {
        init {
            StringDecoder.decode(
                byteArrayOf(),
                115
            )
            StringDecoder.decode(
                byteArrayOf(),
                207
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.bl6

    // Closes the result page with RESULT_OK for the page that opened it (the result-screen click listeners)
    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun createViewModel(): PageViewModel {
        // ViewModelProvider(this) ties the model to this activity, so it is kept across
        // configuration changes. The declared type is PageViewModel, but the instance is a
        // ResultViewModel.
        return ViewModelProvider(this).get(ResultViewModel::class.java)
    }

    override fun handleBundle(bundle: Bundle?) {
        val window: Window = getWindow()
        // Both the status bar and the navigation bar get the same color, so the page edges match
        // the theme.
        val color = ThemeColors.getThemeColor(this)
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    override fun initListeners() {
        // The routed fragment is placed into the container by the container's view id, so the
        // layout must keep that view.
        FragmentNavigator.showRoute(
            supportFragmentManager, StringDecoder.decode(
                byteArrayOf(),
                9
            ), (binding as ResultBinding).fragmentContainer.getId()
        )

        ViewClicks.setOnDebouncedClick(
            (binding as ResultBinding).actionButton
        ) {
            // The navigation starts before the preference write and finish(), so it is launched
            // while this activity is still alive.
            ARouter.getInstance().build(
                StringDecoder.decode(
                    byteArrayOf(),
                    189
                )
            ).navigation()

            PrefsStore.putString(
                TextDecoder.decode(
                    byteArrayOf(),
                    111
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    136
                )
            )

            finish()
        }

        ViewClicks.setOnDebouncedClick(
            (binding as ResultBinding).closeImage
        ) {
            finish()
        }

        // 从 Intent 读取统计数据并展示
        val savedCount = intent.getIntExtra(
            StringDecoder.decode(
                byteArrayOf(),
                114
            ), 0
        )
        // A missing extra falls back to 0 (count) or 0L (size), which leads to the fallback text
        // below.
        val savedSize = intent.getLongExtra(
            StringDecoder.decode(
                byteArrayOf(),
                249
            ), 0L
        )

        // Both values must be positive for the detailed summary. For example, a count of 3 with a
        // size of 0 still shows R.string.s3l. The size text joins the short formatted number and
        // its unit string.
        if (savedCount > 0 && savedSize > 0L) {
            (binding as ResultBinding).summaryText.text = Html.fromHtml(
                getString(
                    R.string.e8_,
                    savedCount,
                    FileUtils.formatFileSizeShort(savedSize) + FileUtils.getFileSizeUnit(savedSize)
                )
            )
        } else {
            (binding as ResultBinding).summaryText.text = getString(
                R.string.s3l
            )
        }
    }
}
