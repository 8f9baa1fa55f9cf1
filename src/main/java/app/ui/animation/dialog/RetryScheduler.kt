package app.ui.animation.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.drawable.BoostFragment as RoundRectDrawable
import app.core.ScreenMetrics
import app.cache.source.PageCacheSource
import hidden.StringDecoder as StringCipher
import app.ui.animation.databinding.AnimationDialogBinding
import app.storage3.KvStore
import app.storage3.saveWithSecondaryKey
import app.text.ColoredTextBuilder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hidden.StringDecoder
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RetryScheduler : PageCacheSource() {

    companion object

    class LottieEndListener(
        private val animationView: LottieAnimationView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
        }
    }

    // Switches the visible groups and status text whenever the state changes.
    class StateProperty(
        default: Int,
        private val retry: RetryScheduler
    ) : ObservableProperty<Int>(default) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            when (retry.state) {
                0 -> {
                    saveWithSecondaryKey(StringCipher.decode(byteArrayOf(), 66))
                    retry.binding.doneGroup.visibility = View.GONE
                    retry.binding.retryGroup.visibility = View.VISIBLE
                    retry.binding.statusText.setText(retry.getString(R.string.v9p))
                    retry.playAnimation()
                }

                1 -> {
                    saveWithSecondaryKey(StringDecoder.decode(byteArrayOf(), 156))
                    retry.binding.doneGroup.visibility = View.GONE
                    retry.binding.retryGroup.visibility = View.VISIBLE
                    retry.binding.statusText.setText(retry.getString(R.string.m6))
                    retry.playAnimation()
                }

                2 -> {
                    saveWithSecondaryKey(StringDecoder.decode(byteArrayOf(), 15))
                    retry.binding.doneGroup.visibility = View.VISIBLE
                    retry.binding.retryGroup.visibility = View.GONE
                }

                else -> {
                    retry.dismiss()
                }
            }
        }
    }

    lateinit var binding: AnimationDialogBinding

    private val stateDelegate: ReadWriteProperty<Any?, Int> = StateProperty(-1, this)

    var state: Int by stateDelegate

    // Restarts the looping animation that matches the current state.
    fun playAnimation() {
        binding.animationView.apply {
            if (isAnimating) {
                cancelAnimation()
            }
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            addAnimatorListener(LottieEndListener(this))
            setAnimation(if (state == 0) R.raw.oqt else R.raw.tod)
            playAnimation()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.cph, container, false, DataBindingUtil.getDefaultComponent()
        )
        state = KvStore.instance.storedInt
        binding.nextButton.setOnClickListener(NextPageClickListener(this))
        binding.finishButton.setOnClickListener(NavigateAndFinishClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        val message = SpannableStringBuilder().apply {
            val builder = ColoredTextBuilder()
            append(
                builder.colorize(
                    getString(R.string.dxc),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 53))
                )
            )
            append(
                builder.colorize(
                    getString(R.string.csm),
                    Color.parseColor(StringCipher.decode(byteArrayOf(), 59))
                )
            )
            append(
                builder.colorize(
                    getString(R.string.jut),
                    Color.parseColor(StringCipher.decode(byteArrayOf(), 145))
                )
            )
        }
        binding.messageText.text = message
        binding.messageText.text = message
        return binding
    }

    override fun getDialogWidth(): Int =
        ScreenMetrics.width

    override fun getBackgroundDrawable(): Drawable =
        RoundRectDrawable(context, 0)

    override fun getDialogHeight(): Int =
        ScreenMetrics.height
}
