/*
 * LinearLayout that inflates its bound layout into itself and forwards dismiss-button clicks to a
 * replaceable callback.
 */
package com.elrilix.dismiss

import android.content.Context
import android.easy.simpler.rightists.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.wifi.ui.binding.DismissViewBinding

class DismissView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = DataBindingUtil.inflate<DismissViewBinding>(LayoutInflater.from(context), R.layout.ac9, this, true)

    /**
     * A no-op by default; it is read at click time, so a later reassignment takes effect.
     */
    var dismissCallback: () -> Unit = {}

    init {
        binding.dismissButton.setOnClickListener {
            dismissCallback.invoke()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
