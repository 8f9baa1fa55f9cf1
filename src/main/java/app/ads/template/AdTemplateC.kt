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
    private lateinit var binding: AdTemplateCBinding

    override val titleView: TextView
        get() = binding.title

    override val logoView: ImageView
        get() = binding.logo

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val actionButtonView: TextView
        get() = binding.actionButton

    override val closeView: View
        get() = binding.close

    override fun getRoot(context: Context, parent: ViewGroup, renderEntry: AdRenderContext): View {
        binding = AdTemplateCBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
