/*
 * Inflates a layout with an icon, title, logo and close view and stores its binding in getRoot;
 * each getter reads that binding, so calling one before getRoot throws because the property is
 * lateinit.
 */
package app.ads.nativead.layout

import android.content.Context
import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.nativead.databinding.NativeAdCompactLayoutBinding
import app.cache.entry.AdRenderContext
import ads.nativead.view.NativeAdView

class NativeAdCompactLayout : NativeAdView() {

    /**
     * Assigned anew on every getRoot call, so getters return views from the most recently inflated
     * layout.
     */
    lateinit var binding: NativeAdCompactLayoutBinding

    override fun getRoot(context: Context, group: ViewGroup, renderContext: AdRenderContext): View {
        binding = NativeAdCompactLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.rxv

    override fun getIconView(): ImageView = binding.iconView

    override fun getTitleView(): TextView = binding.titleView

    override fun getLogoView(): ImageView = binding.logoView

    override fun getCloseView(): View = binding.closeView

}
