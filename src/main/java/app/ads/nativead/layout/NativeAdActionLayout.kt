/*
 * Supplies a view-binding layout to NativeAdView: getRoot inflates the layout and keeps its
 * binding, and the getters return its title, description, action button, media, logo and close
 * views, so getRoot must run before any getter.
 */
package app.ads.nativead.layout

import android.content.Context
import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.databinding.NativeAdActionLayoutBinding
import app.cache.entry.AdRenderContext
import ads.nativead.view.NativeAdView

class NativeAdActionLayout : NativeAdView() {

    lateinit var binding: NativeAdActionLayoutBinding

    override fun getRoot(context: Context, group: ViewGroup, renderContext: AdRenderContext): View {
        // Passing false keeps the new root detached, so group only supplies layout parameters and
        // the caller adds the returned view.
        binding = NativeAdActionLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.s7l

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getActionButtonView(): TextView = binding.actionButtonView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getLogoView(): ImageView = binding.logoView

    override fun getCloseView(): View = binding.closeView

}
