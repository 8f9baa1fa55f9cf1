/*
 * Supplies a native ad view with title, description, icon, action and close views, all read from
 * the binding that getRoot inflates, so getRoot must be called before any getter.
 */
package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.entry.AdRenderContext
import app.databinding.template.AdTemplateBBinding
import ads.nativead.view.NativeAdView

// icon title desc
class AdTemplateB : NativeAdView() {
    private lateinit var binding: AdTemplateBBinding

    override fun getTitleView(): TextView =
        binding.title

    override fun getDescView(): TextView? =
        binding.desc

    override fun getIconView(): ImageView =
        binding.icon

    override fun getActionButtonView(): TextView =
        binding.actionButton

    override fun getCloseView(): View =
        binding.close

    override fun getRoot(context: Context, parent: ViewGroup, renderEntry: AdRenderContext): View {
        // The layout is inflated without attaching it, so parent only supplies layout params, and
        // each call replaces the binding the getters read.
        binding = AdTemplateBBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
