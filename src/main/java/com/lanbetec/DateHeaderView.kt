/*
 * Custom LinearLayout that inflates a data-bound header layout into itself, writes a formatted
 * date into its date text, and hands its reset and date buttons to listener objects that receive
 * this view. Each time the view reports becoming visible, it builds a new wheel date picker placed
 * inside its picker container. It then points the checkbox at a listener holding that picker and
 * this view.
 */
package com.lanbetec

import android.content.Context
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import hidden.StringDecoder as ByteStringDecoder
import app.ledger.core.binding.MediaSource
import app.fragment.callbacks.DateClickListener
import app.fragment.callbacks.ResetTimeClickListener
import app.fragment.callbacks.SetDateLambda
import app.fragment.callbacks.SetViewLambda
import app.fragment.callbacks.WeightCheckListener
import app.ledger.records.CallbackHolder
import app.ledger.records.DateSelectNoOp
import app.ledger.records.ViewClickWrapper
import app.picker.time.config.TimePickerConfig
import app.picker.time.view.DateTimePicker
import hidden.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateHeaderView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null
) : LinearLayout( context, attrs ) {

    /**
     * Inflated with attachToRoot set to true, so the layout's root becomes a child of this
     * LinearLayout as soon as the view is constructed.
     */
    val binding : MediaSource = DataBindingUtil.inflate<MediaSource>(
        LayoutInflater.from( context ), R.layout.w7b, this, true )

    lateinit var contentView : View

    /**
     * Defaults to a no-op, so invoking it before a real callback is assigned does nothing.
     */
    var clickCallback : (Long) -> Unit = {}

    /**
     * Holds the time at which the view was constructed until something reassigns it.
     */
    var currentDate: Date = Date()

    companion object {
        const val defaultValue = 0
    }

    init {
        // Formatted current date followed by the weekday entry
        binding.dateText.text = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 249), Locale.CHINA).format(Date()) +
                arrayOf<String>().getOrElse((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).coerceAtLeast(0)) { "" }
        // Both button listeners receive this view, so they can reach its binding and public
        // fields.
        binding.resetTimeButton.setOnClickListener(ResetTimeClickListener(this))
        binding.dateButton.setOnClickListener(DateClickListener(this))
    }

    /**
     * This method also fires when an ancestor's visibility changes. Every transition to VISIBLE
     * builds a fresh picker and replaces the checkbox listener.
     */
    override fun onVisibilityChanged(changedView : View, visibility : Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            val calendar = Calendar.getInstance()
            val container = binding.pickerContainer
            val layoutCallback = SetViewLambda(this)
            val changeCallback = SetDateLambda(this)

            // Picker configuration, built with type 2
            val options = TimePickerConfig(2)
            options.context = context
            options.timeSelectListener = DateSelectNoOp.INSTANCE
            options.selectEnabled = true
            options.date = calendar
            options.layoutRes = R.layout.u4b
            options.customListener = ViewClickWrapper(layoutCallback)
            options.timeSelectChangeListener = CallbackHolder(changeCallback)
            options.textSizeContent = 13
            options.cyclic = true
            options.textColorCenter = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 107))
            options.textColorOut = Color.BLACK
            // Six column flags: the first three are enabled and the last three disabled.
            options.type = booleanArrayOf(true, true, true, false, false, false)
            options.labelYear = StringDecoder.decode(byteArrayOf(), 96)
            options.labelMonth = StringDecoder.decode(byteArrayOf(), 189)
            options.labelDay = ByteStringDecoder.decode(byteArrayOf(), 213)
            options.labelHours = ByteStringDecoder.decode(byteArrayOf(), 255)
            options.labelMinutes = StringDecoder.decode(byteArrayOf(), 44)
            options.labelSeconds = ByteStringDecoder.decode(byteArrayOf(), 16)
            options.lineSpacingMultiplier = 3f
            options.xOffsetYear = 0
            options.xOffsetMonth = 0
            options.xOffsetDay = 0
            options.xOffsetHours = 0
            options.xOffsetMinutes = 0
            options.xOffsetSeconds = 0
            options.centerLabel = false
            options.dividerColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 144))
            options.itemsVisibleCount = 5
            // The container from the binding is used as the picker's decor view, so the picker is
            // placed inside this header's layout.
            options.decorView = container
            options.alphaGradient = false

            val picker = DateTimePicker(options)
            // With both set to false, neither the back key nor a touch outside dismisses the
            // picker.
            picker.setKeyBackCancelable(false)
            picker.setOutsideCancelable(false)

            // The checkbox listener is rebound on each visible transition, so it always holds the
            // most recently built picker.
            binding.checkBox.setOnCheckedChangeListener(WeightCheckListener(picker, this))
        }
    }

    /**
     * Setting the checked state triggers the checkbox listener once one has been attached.
     */
    fun setCheckBoxState(z : Boolean) {
        binding.checkBox.setChecked(z)
    }
}
