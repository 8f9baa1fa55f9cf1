package app.category.source

import android.easy.simpler.rightists.R
import app.category.item.CategoryItem
import datasource.DataSource
import hidden.StringDecoder

class DefaultCategoryRepository : DataSource {
    /**
     * Returns the built-in category list; [force] is not used.
     */
    override suspend fun loadAll(force: Boolean): List<CategoryItem> {
        return mutableListOf<CategoryItem>().apply {
            add(CategoryItem(311))
            add(CategoryItem(411))
            add(CategoryItem(511))
            add(CategoryItem(611))
            add(CategoryItem(711))
            add(CategoryItem(811))
            add(CategoryItem(102))
            add(CategoryItem(104))
            add(CategoryItem(105))
            add(CategoryItem(107))
            add(CategoryItem(108))
        }
    }

    override suspend fun saveAll(items: List<CategoryItem>) = false

    // Drawable icon for a category id; unknown ids get the default icon.
    override fun countItems(key: Int): Int {
        return when (key) {
            101 -> R.drawable.qf0
            102 -> R.drawable.i75
            104 -> R.drawable.nod
            105 -> R.drawable.usi
            107 -> R.drawable.cxm
            108 -> R.drawable.p6y
            211 -> R.drawable.li7
            311 -> R.drawable.p2p
            411 -> R.drawable.h58
            511 -> R.drawable.dz5
            611 -> R.drawable.w1y
            711 -> R.drawable.hv6
            811 -> R.drawable.ub7
            else -> R.drawable.r7o
        }
    }

    companion object {
        // Decodes an encoded string when the class loads; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
