/*
 * Binds list rows to native ad slots. Each row inflates a layout whose frame container is wrapped
 * in an ad view holder. Binding either reuses the renderer already stored on the item or starts an
 * ad load tied to the adapter's lifecycle owner. Load results pass through a BindConsumer into the
 * item consumer given at construction.
 */
package app.list.adapter

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.nativead.layout.NativeAdMediaLayout as DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import ads.nativead.holder.AdViewHolderFactory
import app.cache.entry.request.EntryStatus
import app.recycler.base.BaseItemAdapter
import app.list.state.ItemState
import app.media.model.Consumer2
import hidden.StringDecoder as StringCodec

class ItemAdapter(
    val lifecycleOwner: LifecycleOwner,
    val itemConsumer: Consumer2<EntryStatus>
) : BaseItemAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ItemHolder
        item as ItemState
        // A new load starts only when the item has no renderer or the test call yields null;
        // otherwise the existing renderer is tested against this holder's presenter.
        item.renderer?.test(holder.presenter) ?: run {
            // The returned renderer is stored on the item, so rebinding the same item skips the
            // load; a null config falls back to a default media layout.
            item.renderer = AdManager.instance.loadAd(
                item.key,
                holder.presenter,
                lifecycleOwner,
                requestCallback = item.config ?: DefaultNativeRender(),
                t = 0, t1 = 0, resultConsumer = BindConsumer(this),
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cb_, parent, false)
        return ItemHolder(view)
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used.
            StringCodec.decode(byteArrayOf(), 126)
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view.findViewById(R.id.vk)
        /**
         * The presenter wraps the container from the inflated layout, so that layout must contain
         * this id.
         */
        val presenter: AdViewHolder = AdViewHolderFactory.create(container)
    }
}
