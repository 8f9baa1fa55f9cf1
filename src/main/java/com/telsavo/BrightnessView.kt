/*
 * A compound view that inflates its layout into itself and reads a system setting as a fraction,
 * defaulting to 1.0. It turns that fraction into a whole percentage and shows the value on a seek
 * bar and a text label. User drags on the seek bar recompute the percentage, relabel it and scale
 * the label's text size. Both buttons get listeners built around this view, and the Int callback
 * starts as a no-op until setCallback replaces it.
 */
package com.telsavo

import android.content.Context
import android.easy.simpler.rightists.R
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.fragment.callbacks.DecrementClickListener
import app.fragment.callbacks.ValueClickListener
import hidden.StringDecoder
import app.wifi.binding.BrightnessBinding
import kotlin.math.roundToInt

class BrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    @JvmField
    val binding: BrightnessBinding
    @JvmField
    var callback: (Int) -> Unit
    /**
     * Holds 0 until init reads the setting.
     */
    @JvmField
    var brightnessPercent: Int = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.xoz, this, true)
        callback = IntNoOpCallback

        // Example: a fraction of 0.735 gives 73.5, which rounds to 74; a missing setting gives
        // 100.
        brightnessPercent = (Settings.System.getFloat(
            context.contentResolver,
            StringDecoder.decode(byteArrayOf(), 24), 1.0f
        ) * 100).roundToInt()

        // The seek bar progress is the percentage shifted down by 50.
        binding.seekBar.progress = brightnessPercent - 50
        binding.valueText.text = "${StringDecoder.decode(byteArrayOf(), 70)}$brightnessPercent%"

        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags update the state; programmatic progress changes are ignored.
                    if (fromUser) {
                        // This reverses the 50 shift, so progress 30 gives 80%.
                        brightnessPercent = progress + 50
                        binding.valueText.text = "${StringDecoder.decode(byteArrayOf(), 41)}$brightnessPercent%"
                        // Text size scales linearly: 100% gives 17dp and 80% gives 13.6dp.
                        binding.valueText.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            17.0f * (brightnessPercent / 100.0f)
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )

        // Each listener receives this view instance.
        binding.valueButton.setOnClickListener(ValueClickListener(this))
        binding.decrementButton.setOnClickListener(DecrementClickListener(this))
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Serves as the non-null default, so invoking callback is always valid even before setCallback
     * is called.
     */
    private object IntNoOpCallback : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }
}
