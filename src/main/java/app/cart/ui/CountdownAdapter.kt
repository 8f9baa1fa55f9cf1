/*
 * Binds TypedItem rows into a countdown layout with two modes: a countdown mode that plays a
 * looping Lottie animation, and a full-content mode that shows the hint and adds a bottom margin.
 * One lazily created CountdownTimerObserver, tied to the fragment, is shared by every holder. Each
 * countdown-mode bind replaces its onTick and onFinish callbacks, so the most recently bound row
 * receives them. Taps on the row or its hint text go through one debounced handler, which reports
 * the item and cancels the shared timer.
 */
package app.cart.ui

import android.content.res.Resources
import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common2.CountdownTimerObserver
import app.lifecycle.observe.ViewClicks
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.list.model.TypedItem
import app.wifi.binding.CountdownBinding2
import com.airbnb.lottie.LottieDrawable
import base.common.util.ext.view.loadImage
import kotlin.math.roundToInt

class CountdownAdapter(val fragment: Fragment) :
    BaseBindingAdapter<TypedItem>() {

    // 是否显示倒计时（true: 倒计时，false: 完整内容）
    var showCountdown = true

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.y6c, parent, false)
        return CountdownViewHolder(view)
    }

    /**
     * 倒计时控制器 - 每个Adapter独立一份
     */
    val countdownController by lazy {
        // Built on first access with the adapter's fragment and then reused by all holders of this
        // adapter.
        CountdownTimerObserver(fragment)
    }

    inner class CountdownViewHolder(view: View) : BindingViewHolder(view) {
        init {
            val commonClickAction = { it: View ->
                val listener = onItemClickListener
                if (listener != null) {
                    // The position is read at click time so that it matches the row's current
                    // place, and it indexes adapter.items directly.
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.items[position] as TypedItem?)
                    // The timer is cancelled only when a listener is set, so taps with no listener
                    // leave the countdown running.
                    countdownController.timer?.cancel()
                }
            }
            ViewClicks.setOnDebouncedClick(view) { commonClickAction(it) }
            ViewClicks.setOnDebouncedClick((binding as CountdownBinding2).hintText) { commonClickAction(it) }
        }

        override fun bind(item: Any) {
            item as TypedItem
            val binding = binding as CountdownBinding2
            val data = item.model

            binding.iconImage.loadImage(data.getIconRes())
            binding.titleText.text = data.config.title
            binding.subtitleText.text = data.config.subtitle

            // 倒计时时显示动画视图
            binding.lottieView.visibility = if (showCountdown) View.VISIBLE else View.GONE

            if (showCountdown) {
                // 初始化倒计时控制器
                countdownController.onTick = { time ->
                    binding.iconImage.loadImage(time)
                }
                countdownController.onFinish = { showHint ->
                    // 倒计时结束回调
                    if (showHint) {
                        // The hint is written only when onFinish passes true; otherwise hintText
                        // keeps its earlier text.
                        binding.hintText.text = data.config.hint
                    }
                }
                binding.lottieView.apply {
                    setAnimation(R.raw.muk) // 使用res/raw目录下的动画
                    repeatCount = LottieDrawable.INFINITE // 无限循环播放
                    repeatMode = LottieDrawable.RESTART // 循环模式
                    playAnimation()
                }
            } else {
                // 显示完整内容时设置底部间距
                binding.hintText.text = data.config.hint
                val params = binding.footer.layoutParams as LinearLayout.LayoutParams
                // Converts 32dp to pixels with the system display density, for example 32 × 2.75 =
                // 88 px, and roundToInt rounds fractional results to the nearest pixel.
                params.bottomMargin = (32 * Resources.getSystem().displayMetrics.density).roundToInt() // 32dp的像素值
                binding.footer.layoutParams = params
            }
        }
    }

}
