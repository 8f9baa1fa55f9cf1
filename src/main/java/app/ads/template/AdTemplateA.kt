/*
 * Supplies a native ad view whose title, description, media, logo, action and close views come
 * from one inflated binding. getRoot must run first, since it stores the binding every getter
 * reads and wires the click area.
 */
package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.entry.AdRenderContext
import app.databinding.template.AdTemplateABinding
import ads.nativead.view.NativeAdView

// logo media title desc, plus a clickable area forwarded to clickListener
class AdTemplateA(val clickListener: View.OnClickListener?) : NativeAdView() {

    /**
     * Unset until getRoot runs, so any getter called earlier throws.
     */
    private lateinit var binding: AdTemplateABinding

    override fun getTitleView(): TextView =
        binding.title

    override fun getDescView(): TextView? =
        binding.desc

    override fun getMediaContainer(): ViewGroup =
        binding.mediaContainer

    override fun getLogoView(): ImageView =
        binding.logo

    override fun getActionButtonView(): TextView =
        binding.actionButton

    override fun getCloseView(): View =
        binding.close

    override fun getRoot(context: Context, parent: ViewGroup, renderEntry: AdRenderContext): View {
        binding = AdTemplateABinding.inflate(LayoutInflater.from(context), parent, false)
        // Clicks reach clickListener through a wrapper that checks for null at click time.
        binding.clickArea.setOnClickListener(AdTemplateClickListener(this))
        return binding.root
    }
}
