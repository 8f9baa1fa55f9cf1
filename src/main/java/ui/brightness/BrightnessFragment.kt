/*
 * Shows a brightness screen whose bar the user cannot drag. initData wires the close button to
 * navigate to a decoded path, shows a system setting scaled by 100 as text, and moves a value
 * label along the bar whenever progress changes. onResume re-reads that setting each time the page
 * returns, sets the bar's progress from it, which in turn repositions the label, and passes the
 * value to the binding. A list adapter routes item clicks to either the activity-scoped or the
 * page view model.
 */
package ui.brightness

import android.easy.simpler.rightists.R
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.camera.gallery.ui.AdConfig as ActionViewModel
import app.camera.gallery.ui.ViewModelFactory
import app.category.item.CategoryItem
import app.core.AppContextHolder
import app.dialog.config.UpdateConfig
import app.databinding.generated.MenuItemAction
import app.databinding.generated.page.HostAction
import app.lifecycle.observe.navigateToPath
import app.lifecycle.observe.setOnDebouncedClick
import com.drakeet.multitype.MultiTypeAdapter
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as StringCodec
import app.ui.base.ClickDispatcher
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.feed.adapter.ListCardAdapter
import hidden.StringDecoder
import kotlin.math.roundToInt

class BrightnessFragment : BaseFragment<HostAction, MenuItemAction>() {
    /**
     * Shared with the host activity and created on first access, which happens on an item click.
     */
    private val activityViewModel: ActionViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ActionViewModel::class.java)
    }

    /**
     * Decoded once when the fragment is constructed and used as the close button's navigation
     * target.
     */
    private val targetUrl: String = StringDecoder.decode(byteArrayOf(), 249)

    override fun getLayoutId2(): Int {
        return R.layout.fdi
    }

    override fun initView() {
    }

    override fun initData() {
        val exitButton = binding.closeText
        exitButton.setOnDebouncedClick {
            navigateToPath(binding.closeText.context, targetUrl)
        }
        // 获取当前亮度值
        val currentBrightness = (Settings.System.getFloat(
            requireContext().contentResolver,
            StringCodec.decode(byteArrayOf(), 24), 1.0f,
        ) * 100).roundToInt()
        // The setting falls back to 1.0 when missing, so the text then shows 100, while a stored
        // 0.5 would show 50.
        binding.valueText.text = currentBrightness.toString()

        binding.brightnessBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so programmatic changes from onResume also move the
                // label.
                val param = (binding.thumbContainer.layoutParams as ConstraintLayout.LayoutParams)
                if (seekBar != null) {
                    // 272dp 换算为像素，按进度移动数值显示的位置
                    val trackWidth = (TextFormatter.displayMetricsOf(
                        byteArrayOf(),
                        95,
                        AppContextHolder.appComponent.application.get().resources,
                    ).density * 272.0f + 0.5f).toInt().toFloat()
                    // Progress 60 maps to the full 272dp width: at density 2, trackWidth is 544
                    // px, so progress 30 gives a 272 px start margin.
                    param.marginStart = (binding.brightnessBar.progress / 60.0f * trackWidth).toInt()
                }
                // Reassigning layoutParams makes the view lay out again with the new margin.
                binding.thumbContainer.layoutParams = param
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // 用户开始拖动SeekBar
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 用户停止拖动SeekBar
            }

        })

        // 拦截触摸，禁止拖动
        binding.brightnessBar.setOnTouchListener(TouchBlocker())
    }

    /**
     * The setting is re-read on every resume so that changes made while paused are shown.
     */
    override fun onResume() {
        super.onResume()
        val currentBrightness = (Settings.System.getFloat(
            requireContext().contentResolver,
            StringCodec.decode(byteArrayOf(), 24), 1.0f,
        ) * 100).roundToInt()
        // The value is offset by 100: a stored 1.6 gives 160 and progress 60, the full-width point
        // above, while values up to 100 give progress 0 or less.
        binding.brightnessBar.progress = currentBrightness - 100
        binding.setBrightness(currentBrightness)
        if (currentBrightness <= 100 || currentBrightness == 160) {
            binding.brightnessBar.thumb = resources.getDrawable(R.drawable.gjx)
        } else {
            binding.brightnessBar.thumb = resources.getDrawable(R.drawable.gjx)
        }
    }

    /**
     * Built lazily, it shows UpdateConfig items through a ListCardAdapter whose clicks go to
     * ItemClickHandler.
     */
    private val mapperRegistry by lazy {
        MultiTypeAdapter().apply {
            register(UpdateConfig::class, ListCardAdapter().apply {
                onItemClickListener = ItemClickHandler()
            })
        }
    }

    private inner class ItemClickHandler : ClickDispatcher.OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, item: Any) {
            // The cast throws for items that are not UpdateConfig.
            when (val menuItem = item as UpdateConfig) {
                is CategoryItem -> activityViewModel.handleAction(requireActivity(), menuItem)
                else -> viewModel.openMenuItem(requireActivity(), menuItem)
            }
        }

    }

    /**
     * Scoped to this fragment, unlike activityViewModel.
     */
    override fun createViewModel(): MenuItemAction {
        return ViewModelProvider(this)[MenuItemAction::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
