/*
 * Binds each TransactionRecord to a CoinItemBinding row showing an icon, the title, and the amount
 * as a Double after a decoded prefix. DateSpanAdapter creates one of these for each date group and
 * sets selectedPosition.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import android.view.View
import app.base.ui.recycler.adapter.BaseBindingAdapter
import hidden.StringDecoder as TextDecoder
import app.ledger.records.RecordStore
import app.model.stats.TransactionRecord
import app.wifi.binding.CoinItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CoinListAdapter : BaseBindingAdapter<TransactionRecord, CoinItemBinding>(R.layout.b3g) {
    /**
     * Row position whose indicator convert hides; DateSpanAdapter sets it to the last index of its
     * group.
     */
    var selectedPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<CoinItemBinding>,
        item: TransactionRecord
    ) {
        holder.dataBinding?.apply {
            // The icon is looked up by title, and a title with no entry in iconByName gives null,
            // so the icon is not set.
            val iconRes = RecordStore.iconByName[item.title]
            if (iconRes != null) {
                this.icon.setImageResource(iconRes)
            }
            label.text = item.title
            amount.text = "${TextDecoder.decode(byteArrayOf(), 178)}${item.amount.toDouble()}"

            if (holder.adapterPosition == selectedPosition) {
                indicator.visibility = View.GONE
            }
        }

    }
}
