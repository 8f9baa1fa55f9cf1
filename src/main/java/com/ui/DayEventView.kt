/*
 * A LinearLayout that inflates a bound input layout into itself and exposes the entered name and a
 * settable Int callback. The two buttons get listener objects built from this view and its
 * binding.
 */
package com.ui

import android.content.Context
import android.easy.simpler.rightists.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.fragment.callbacks.IntClickListener
import app.fragment.callbacks.SubmitClickListener
import app.wifi.binding.InputScreen

class DayEventView @JvmOverloads constructor(
    context: Context,
        attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding =
        DataBindingUtil.inflate<InputScreen>(LayoutInflater.from(context), R.layout.abz, this, true)
    /**
     * Read fresh from the text field on every access, not cached.
     */
    val daysEventName: String
        get() = binding.nameText.text.toString()
    /**
     * Defaults to a no-op, so invoking it before setClickEvent does nothing.
     */
    var clickListener: (Int) -> Unit = {}

    fun setClickEvent(listener: (Int) -> Unit) {
        clickListener = listener
    }

    init {

        binding.button.setOnClickListener(IntClickListener(this))

        binding.submitButton.setOnClickListener(SubmitClickListener(binding, this))
    }
}
