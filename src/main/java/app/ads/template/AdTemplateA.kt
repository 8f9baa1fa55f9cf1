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

    private lateinit var binding: AdTemplateABinding

    override val titleView: TextView
        get() = binding.title

    override val descView: TextView?
        get() = binding.desc

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val logoView: ImageView
        get() = binding.logo

    override val actionButtonView: TextView
        get() = binding.actionButton

    override val closeView: View
        get() = binding.close

    override fun getRoot(context: Context, parent: ViewGroup, renderEntry: AdRenderContext): View {
        binding = AdTemplateABinding.inflate(LayoutInflater.from(context), parent, false)
        binding.clickArea.setOnClickListener(AdTemplateClickListener(this))
        return binding.root
    }
}
