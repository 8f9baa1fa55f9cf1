/*
 * Renders one row per date group, a Pair of a label and its TransactionRecords. The row shows the
 * group's summed total, a title made of the label and a styled weekday, and a nested list of the
 * records in a fresh CoinListAdapter whose last item is selected.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.recycler.adapter.BaseBindingAdapter
import app.ledger.records.HighlightColorAction
import app.ledger.records.RecordStore
import app.ledger.records.SpanHighlighter
import app.ledger.records.SpanSizer
import app.model.stats.TransactionRecord
import app.wifi.binding.PairListBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import hidden.StringDecoder
import java.util.Calendar
import java.util.Date

class DateSpanAdapter : BaseBindingAdapter<Pair<String, List<TransactionRecord>>, PairListBinding>(
    R.layout.elm
) {

    override fun convert(
        holder: BaseDataBindingHolder<PairListBinding>,
        item: Pair<String, List<TransactionRecord>>
    ) {

        holder.dataBinding?.apply {
            val total = RecordStore.sumAmounts(item.second)
            this.total.text = "${StringDecoder.decode(byteArrayOf(), 218)}${total.toDouble()}"

            // The weekday comes from the first record's timestamp, so the group list must not be
            // empty, because second[0] throws on an empty list.
            val date = item.second[0].timestamp
            val weekdays = arrayOf<String>()
            val calendar = Calendar.getInstance()
            calendar.time = Date(date)
            // DAY_OF_WEEK is 1-based, the weekday array is 0-based
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // For example, Sunday gives DAY_OF_WEEK 1 and index 0, and Saturday gives 7 and index
            // 6. The check stops the index from going below 0.
            val weekday = weekdays[if (dayOfWeek - 1 < 0) 0 else dayOfWeek - 1]


            val str = SpanHighlighter()
            val label = item.first + StringDecoder.decode(byteArrayOf(), 127) + weekday
            if (str.text.length == 0) {
                str.text = SpannableString(label)
            }
            // Both styling passes apply only to the weekday text: first SpanSizer with 13, then a
            // colour parsed from a decoded string.
            str.highlightMatches(SpanSizer(str, 13), weekday)
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 18))
            str.highlightMatches(HighlightColorAction(str, color), weekday)

            val text = str.text

            title.text = text

            // A new layout manager and adapter are built on each bind, so a recycled row shows
            // only the current group's records.
            recycler.layoutManager = LinearLayoutManager(context)
            val coinListAdapter = CoinListAdapter()
            recycler.adapter = coinListAdapter
            coinListAdapter.setList(item.second)

            if (item.second.size > 0) {
                // With four records, selectedPosition becomes 3, so only the last row hides its
                // indicator.
                coinListAdapter.selectedPosition = item.second.size - 1
            }
        }
    }

}
