package app.home.ui

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import app.common.UriOpener
import app.storage.kv.KvWriter
import app.ui.listener.OnItemClickListener
import hidden.StringDecoder
import hidden.StringDecoder as BytesDecoder
import hidden.StringDecoder as TextFormatter

class RetryScheduler(val fragment: MainFragment) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: MultiTypeAdapter, view: View, i: Int) {
        val sb = StringBuilder()
        sb.append(BytesDecoder.decode(byteArrayOf(), 102))
        sb.append(fragment.requireContext().packageName)
        val uri = TextFormatter.buildWithSuffix(byteArrayOf(), 61, sb)
        UriOpener(RetryOpenCallback.INSTANCE).openUri(uri)
        fragment.requireActivity().finish()
        KvWriter.putWithLookup(StringDecoder.decode(byteArrayOf(), 49))
    }
}
