package app.main.feature.common

import app.ui.list.model.TypedItem
import com.drakeet.multitype.Linker

// Picks the binder of a TypedItem row of SectionListFragment by the row's itemId: 0 for the first card (its first
// binder, CountdownAdapter), 1 for the others (ItemCardAdapter).
object DefaultScheduler : Linker<TypedItem> {
    override fun index(position: Int, item: TypedItem): Int = item.itemId
}
