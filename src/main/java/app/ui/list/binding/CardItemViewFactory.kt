/*
 * Inflates a native ad layout and hands its child views to the NativeAdView base class. getRoot
 * must run first: it creates and stores the binding that every getter reads, so each getter
 * returns null before inflation. A later getRoot call replaces the stored binding, so the getters
 * then return views from the newest layout.
 */
package app.ui.list.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.nativead.view.NativeAdView
import app.cache.entry.AdRenderContext
import app.ads.nativead.databinding.NativeAdMediaLayoutBinding as NativeAdBinding

class CardItemViewFactory : NativeAdView() {

    private var binding: NativeAdBinding? = null

    /**
     * Inflates without attaching to parent, so the caller decides when to add the returned root;
     * parent only supplies layout params.
     */
    override fun getRoot(context: Context, parent: ViewGroup, adData: AdRenderContext): View {
        val inflater = LayoutInflater.from(context)
        binding = NativeAdBinding.inflate(inflater, parent, false)

        return binding!!.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return this.binding?.mediaContainer
    }

    override fun getCloseView(): View? {
        return this.binding?.closeView
    }

    override fun getTitleView(): TextView? {
        return this.binding?.titleView
    }

    override fun getDescView(): TextView? {
        return this.binding?.descView
    }

    override fun getIconView(): ImageView? {
        return this.binding?.iconView
    }

    override fun getLogoView(): ImageView? {
        return this.binding?.logoView
    }
}
