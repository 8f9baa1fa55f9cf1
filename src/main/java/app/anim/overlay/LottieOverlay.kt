/*
 * Adds a Lottie view to a host root, placed at a target's location and sized in dp, and later
 * detaches it. Construction fixes whether the animation comes from a bundled raw resource or from
 * an asset folder and name.
 */
package app.anim.overlay

import android.easy.simpler.rightists.R
import android.view.View
import android.view.ViewGroup
import hidden.StringDecoder as StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hidden.StringDecoder
import ui.helpers.dpToPx

/**
 * Lottie overlay helper. Places a [LottieAnimationView] over a target view
 * inside a host root and removes it from its parent again.
 */
class LottieOverlay(
    @JvmField var imageFolder: String = StringCipher.decode(byteArrayOf(), 245),
    @JvmField var animationName: String = StringCipher.decode(byteArrayOf(), 50),
    @JvmField var loop: Boolean = true,
) {

    /** Bundled raw animation for the default assets; 0 means the animation is loaded from assets. */
    @JvmField
    var rawResId = when {
        // This is evaluated once at construction, so changing imageFolder or animationName
        // afterwards does not switch between raw and asset loading.
        imageFolder == StringCipher.decode(byteArrayOf(), 86) &&
            animationName == StringDecoder.decode(byteArrayOf(), 252) -> R.raw.daq
        else -> 0
    }

    fun showOver(
        root: ViewGroup,
        target: View,
        offsetXPx: Int,
        offsetYPx: Int,
        sizeDp: Float
    ): View {

        val rootLocation = IntArray(2)
        val targetLocation = IntArray(2)

        // The window coordinates of both views are subtracted below, which gives the target's
        // offset inside root however deeply it is nested.
        root.getLocationInWindow(rootLocation)
        target.getLocationInWindow(targetLocation)

        val ctx = root.context

        val lottie = LottieAnimationView(ctx).apply {
            if (rawResId == 0) {
                imageAssetsFolder = imageFolder
                setAnimation(animationName)
            } else {
                setAnimation(rawResId)
            }

            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val sizePx = sizeDp.dpToPx()
        val hPx = sizeDp.dpToPx()

        val centerX = (targetLocation[0] - rootLocation[0]) + target.width / 2 + offsetXPx
        // For example, a target at window y 300 with height 80, a root at y 100 and an hPx of 40
        // give 200 + 20 = 220 before the offset, which centres the overlay vertically on the
        // target.
        val centerY = (targetLocation[1] - rootLocation[1]) + (target.height - hPx) / 2 + offsetYPx

        lottie.x = centerX.toFloat()
        lottie.y = centerY.toFloat()

        root.addView(lottie, ViewGroup.LayoutParams(sizePx, hPx))

        return lottie
    }

    fun removeFromParent(view: View?) {
        // This does nothing when the view is null or already detached.
        val parent = view?.parent ?: return
        if (parent is ViewGroup) parent.removeView(view)
    }
}
