/*
 * A compound title bar that inflates a data-bound layout into itself and exposes that binding.
 * Icon and secondary-button clicks go to listener objects built with this view. The two click
 * lambdas start as no-ops and can be replaced directly or through setCallbacks. Label color and
 * icon tint take color resource ids, which are resolved against the view's context.
 */
package com.lanbetec

import android.content.Context
import android.content.res.ColorStateList
import android.easy.simpler.rightists.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.ui.databinding.NteBinding
import app.fragment.callbacks.ResetClickListener
import app.fragment.callbacks.ToggleClickListener

class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Passing true for attachToParent adds the inflated root as a child of this LinearLayout.
     */
    val binding: NteBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.nte, this, true
    )

    var onPrimaryClick: () -> Unit = {}
    var onSecondaryClick: () -> Unit = {}

    /**
     * This must stay below binding, since initializers run in declaration order and binding would
     * otherwise still be null here.
     */
    init {
        binding.icon.setOnClickListener(ToggleClickListener(this))
        binding.secondaryButton.setOnClickListener(ResetClickListener(this))
    }

    fun setLabelWithColor(text: String, @ColorRes colorResId: Int) {
        binding.label.apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, colorResId))
        }
    }

    fun setBackColor(@ColorRes colorResId: Int) {
        // A single-color state list applies the same tint in every view state.
        binding.icon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
    }

    // Callbacks that are left out fall back to no-ops
    fun setCallbacks(
        onPrimaryClick: () -> Unit = {},
        onSecondaryClick: () -> Unit = {}
    ) {
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }
}
