/*
 * A title bar that inflates its layout through data binding into itself. It gives the back and
 * right icons listener objects that receive this view. It offers setters for background, title
 * text, colour, size and margin, back tint and right icon. onLeftClick and onRightClick hold
 * callbacks that start as empty lambdas and are replaced by setClickHandlers.
 */
package com.app.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.easy.simpler.rightists.R
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.framework.widget.databinding.TitleBarBinding
import app.fragment.callbacks.ConfirmClickListener
import app.privacy.consent.dialog.NoOpAction
import app.fragment.callbacks.RefreshClickListener
import app.privacy.consent.dialog.NoOpAction as UnitAction

class TitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * With attachToParent true, the inflated views become children of this LinearLayout at
     * construction. Every setter below reads its views from this binding.
     */
    val binding = DataBindingUtil.inflate<TitleBarBinding>(
        LayoutInflater.from(context),
        R.layout.mng,
        this,
        true
    )
    var onLeftClick: () -> Unit = {}
    var onRightClick: () -> Unit = {}

    companion object {
        const val DEFAULT_MODE = 0
    }

    init {
        binding.ivBack.setOnClickListener(
            RefreshClickListener(
                this
            )
        )
        binding.ivRight.setOnClickListener(
            ConfirmClickListener(
                this
            )
        )
    }

    // With isRawColor, color is taken as a color value instead of a resource id
    fun applyBackground(color: Int = R.color.sgd, isRawColor: Boolean = false) {
        // color must be a resource id unless isRawColor is true; a raw ARGB value passed with
        // false would be looked up as an id.
        val finalColor =
            if (isRawColor) color else ContextCompat.getColor(context, color)
        binding.container.setBackgroundColor(finalColor)
    }

    fun setTitleLeftMargin(marginDp: Int) {
        // The cast holds only while tvTitle sits in a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val params =
            binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // dp to px, rounded
        params.marginStart = (marginDp * context.resources.displayMetrics.density + 0.5f).toInt()
        // Reassigning the params is what makes the new margin take effect.
        binding.tvTitle.layoutParams = params
    }

    fun setClickHandlers(
        onLeft: () -> Unit = NoOpAction,
        onRight: () -> Unit = UnitAction
    ) {
        // Called with no arguments, this resets both callbacks to NoOpAction.
        onLeftClick = onLeft
        onRightClick = onRight
    }

    fun setTitle(text: String, color: Int) {
        with(binding.tvTitle) {
            this.text = text
            // color here is a resource id, not a raw color value.
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun showRightIcon() {
        // No method here hides the icon again.
        binding.ivRight.visibility =
            View.VISIBLE
    }

    fun setBackColor(color: Int) {
        val tint = ColorStateList.valueOf(
            ContextCompat.getColor(context, color)
        )
        // The tint is built from a resource id and applies to every state of the back icon.
        binding.ivBack.imageTintList = tint
    }

    fun setRightIcon(iconRes: Int) {
        binding.ivRight.setImageResource(iconRes)
    }

    fun setTitleSize(sizeDp: Float) {
        // Uses dp, not sp, so unlike ScalableTextView this title ignores the user's font scale.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp)
    }
}
