package app.common2

import app.cart.ui.CountdownAdapter
import app.cart.ui.ItemCardAdapter
import app.ui.list.model.TypedItem
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

object HostFragment : Lambda<KClass<*>>(2), Function2<Any, Any, KClass<*>> {
    override fun invoke(flags: Any, type: Any): KClass<*> {
        (flags as Number).toInt()
        type as TypedItem
        return when(type.itemId) {
            0 -> CountdownAdapter::class
            else -> ItemCardAdapter::class
        }
    }
}
