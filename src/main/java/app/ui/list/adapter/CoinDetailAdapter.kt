/*
 * Binds each ScoredLabel to a row that shows its label and its score, with the score placed after
 * a string returned by StringDecoder.decode.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import app.base.ui.recycler.adapter.BaseBindingAdapter
import app.model.stats.ScoredLabel
import app.wifi.binding.GlideRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import hidden.StringDecoder

class CoinDetailAdapter : BaseBindingAdapter<ScoredLabel, GlideRequest>(R.layout.x3t) {

    override fun convert(holder: BaseDataBindingHolder<GlideRequest>, item: ScoredLabel) {

        holder.dataBinding?.apply {

            label.text = item.label
            // The prefix is decoded again on every bind, and the score is appended in its default
            // string form.
            score.text = "${StringDecoder.decode(byteArrayOf(), 176)}${item.score}"

        }
    }

}
