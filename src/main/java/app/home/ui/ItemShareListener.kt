package app.home.ui

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import app.auth.ParcelPayload
import app.common.UriOpener
import app.page.model.PageItem
import app.storage.kv.KvWriter
import app.ui.listener.OnItemClickListener
import com.google.gson.Gson
import hidden.StringDecoder
import hidden.StringDecoder as BytesDecoder

class ItemShareListener(val fragment: MainFragment) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: MultiTypeAdapter, view: View, i: Int) {
        val item = fragment.detailAdapter.items[i] as PageItem
        val json = Gson().toJson(item.page, ParcelPayload::class.java)
        val uri = BytesDecoder.decode(byteArrayOf(), 160) + json
        val uriC = BytesDecoder.decode(byteArrayOf(), 246) + fragment.requireContext().packageName +
                StringDecoder.decode(byteArrayOf(), 224) + uri
        UriOpener(ShareOpenCallback.INSTANCE).openUri(uriC)
        fragment.requireActivity().finish()
        KvWriter.putWithLookup(StringDecoder.decode(byteArrayOf(), 164))
    }
}
