/*
 * Inflates a layout with icon, title, description, media, logo and close views plus an animation
 * view, and starts that animation while building the root. The getters read the stored binding, so
 * getRoot must have run first.
 */
package app.ads.nativead.layout

import android.content.Context
import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.databinding.NativeAdMediaLayoutBinding
import app.cache.entry.AdRenderContext
import ads.nativead.view.NativeAdView
import com.airbnb.lottie.LottieDrawable

class NativeAdMediaLayout : NativeAdView() {

    lateinit var binding: NativeAdMediaLayoutBinding

    override fun getRoot(context: Context, group: ViewGroup, renderContext: AdRenderContext): View {
        binding = NativeAdMediaLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        // The animation is set up and started here, before the root is returned, and a repeat
        // count of LottieDrawable.INFINITE makes it loop until stopped.
        binding.animationView.run {
            setAnimation(R.raw.w7l)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.r56

    override fun getIconView(): ImageView = binding.iconView

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getLogoView(): ImageView = binding.logoView

    override fun getCloseView(): View = binding.closeView

}
