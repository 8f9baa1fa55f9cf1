/*
 * Keeps the binding's padded view above the on-screen keyboard. On every global layout pass, it
 * measures how far the window's visible frame stops short of the root view's bottom. It then uses
 * that gap as the view's bottom margin.
 */
package app.fragment.listeners

import app.fragment.listeners.ColorInputFragment as InputFragment
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import app.wifi.binding.IconItem as InputLayoutBinding
import hidden.StringDecoder

class KeyboardPaddingListener(
    private val window: Window,
    private val owner: InputFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visibleRectangle = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleRectangle)
        val rootHeight = window.decorView.rootView.height
        // Example: a root height of 2000 with a visible bottom of 1200 gives an 800 px margin.
        // With the keyboard hidden, the gap is close to zero.
        val keyboardHeight = rootHeight - visibleRectangle.bottom

        val binding = owner.binding as InputLayoutBinding
        val layoutParams = (binding.paddedView.layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 0x4d))) as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = keyboardHeight
        // Assigning the params back applies the changed margin.
        binding.paddedView.layoutParams = layoutParams
    }
}
