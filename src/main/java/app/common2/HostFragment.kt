/*
 * Picks the view delegate class for a list item: items whose itemId is 0 map to CountdownAdapter,
 * and every other itemId maps to ItemCardAdapter.
 */
package app.common2

import app.cart.ui.CountdownAdapter
import app.cart.ui.ItemCardAdapter
import app.ui.list.model.TypedItem
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate

object HostFragment : Lambda<KClass<out ItemViewDelegate<TypedItem, *>>>(2), Function2<Any, Any, KClass<out ItemViewDelegate<TypedItem, *>>> {
    override fun invoke(flags: Any, type: Any): KClass<out ItemViewDelegate<TypedItem, *>> {
        (flags as Number).toInt()
        // A type argument that is not a TypedItem throws ClassCastException here.
        type as TypedItem
        return when(type.itemId) {
            0 -> CountdownAdapter::class
            else -> ItemCardAdapter::class
        }
    }
}
