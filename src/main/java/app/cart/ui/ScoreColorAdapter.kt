/*
 * Shows RankedItem entries as an icon, a title and a level/value pair whose look depends on the
 * adapter-wide showStatus flag and on each item's status and level. bind picks one of three
 * layouts. Status 2 with a non-negative level gets a level label plus the numeric level. Any other
 * status except 1 goes to bindWithoutLevel. bindDefault covers status 1 or showStatus off.
 * colorForLevel is shared by both level-label paths.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.ScoreViewBinding
import app.dialog.config.RankedItem
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import base.common.util.ext.view.loadImage

class ScoreColorAdapter : BaseBindingAdapter<RankedItem>() {

    /**
     * This flag is read at bind time, so changing it affects only rows bound afterwards unless the
     * adapter refreshes.
     */
    var showStatus = false

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.w1s, parent, false)
        return ScoreViewHolder(binding)
    }

    /**
     * The ranges are inclusive and run without gaps from 0 to 500. Negative levels and levels
     * above 500 both fall through to zze. For example, level 45 gets th_ and level -3 gets zze.
     */
    private fun View.colorForLevel(level: Int): Int = ResourcesCompat.getColor(
        context.resources,
        when (level) {
            in 0..30 -> R.color.daq
            in 31..50 -> R.color.th_
            in 51..100 -> R.color.rrp
            in 101..200 -> R.color.c9a
            in 201..500 -> R.color.rc3
            else -> R.color.zze
        },
        null,
    )

    inner class ScoreViewHolder(view: View) : BindingViewHolder(view) {

        // This path applies when status is shown but no level case applies. The label shows fixed
        // text tinted by the item's level, and the value shows a fixed string in zze.
        fun bindWithoutLevel(item: RankedItem) {
            with(binding as ScoreViewBinding) {
                if (showStatus) {
                    levelText.text = levelText.context.getString(R.string.jj3)
                    levelText.visibility = View.VISIBLE
                    levelText.setTextColor(levelText.colorForLevel(item.level))
                } else {
                    levelText.visibility = View.GONE
                }

                separator.visibility = View.GONE

                valueText.text = valueText.context.getString(R.string.q68)
                valueText.setTextColor(ResourcesCompat.getColor(valueText.resources, R.color.zze, null))
                valueText.visibility = View.VISIBLE
            }
        }

        fun bindDefault() {
            with(binding as ScoreViewBinding) {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift while the separator is shown.
                levelText.visibility = View.INVISIBLE
                separator.visibility = View.VISIBLE
                valueText.text = TextDecoder.decode(byteArrayOf(), 246)
                valueText.setTextColor(ResourcesCompat.getColor(valueText.resources, R.color.w47, null))
            }
        }

        override fun bind(data: Any?) {
            val item = data as RankedItem
            with(binding as ScoreViewBinding) {
                iconImage.loadImage(item.icon)
                titleText.text = item.title

                // Each branch sets levelText and separator visibility itself, because holders are
                // recycled and would otherwise keep the previous item's state.
                if (showStatus && item.status != 1) {
                    // Status 2 with a known level shows the level name and its value
                    if (item.status == 2 && item.level > -1) {
                        levelText.text = when (item.level) {
                            in Int.MIN_VALUE..-1 -> StringDecoder.decode(byteArrayOf(), 247)
                            in 0..30 -> StringDecoder.decode(byteArrayOf(), 193)
                            in 31..50 -> TextDecoder.decode(byteArrayOf(), 122)
                            in 51..100 -> TextDecoder.decode(byteArrayOf(), 204)
                            in 101..200 -> TextDecoder.decode(byteArrayOf(), 218)
                            in 201..500 -> StringDecoder.decode(byteArrayOf(), 153)
                            else -> StringDecoder.decode(byteArrayOf(), 204)
                        }
                        levelText.visibility = View.VISIBLE
                        levelText.setTextColor(levelText.colorForLevel(item.level))
                        levelText.background = null

                        separator.visibility = View.GONE

                        // The raw level number is shown here. The label above names the range the
                        // level falls in, for example 120 falls in 101..200.
                        valueText.text = item.level.toString()
                        valueText.setTextColor(ResourcesCompat.getColor(valueText.resources, R.color.w47, null))
                        valueText.visibility = View.VISIBLE
                    } else {
                        bindWithoutLevel(item)
                    }
                } else {
                    bindDefault()
                }
            }
        }
    }
}
