/*
 * Supplies a native ad view with title, logo, media, action and close views but no description,
 * each read from the binding that getRoot inflates.
 */
package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.entry.AdRenderContext
import app.databinding.template.AdTemplateCBinding
import ads.nativead.view.NativeAdView

// logo media title
class AdTemplateC : NativeAdView() {
    /**
     * Replaced on every getRoot call, so getters reflect the latest layout; calling one before the
     * first call throws.
     */
    private lateinit var binding: AdTemplateCBinding

    override fun getTitleView(): TextView =
        binding.title

    override fun getLogoView(): ImageView =
        binding.logo

    override fun getMediaContainer(): ViewGroup =
        binding.mediaContainer

    override fun getActionButtonView(): TextView =
        binding.actionButton

    override fun getCloseView(): View =
        binding.close

    override fun getRoot(context: Context, parent: ViewGroup, renderEntry: AdRenderContext): View {
        binding = AdTemplateCBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
