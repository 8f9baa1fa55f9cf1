/*
 * Acts as a no-argument callback. It shows the config count in the countdown binding, sets a
 * request tag on the helper and clicks the holder's row in code, then sends a logged event whose
 * map carries the config name.
 */
package app.cart.ui

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as ArrayMapFactory
import app.event.listener.Logger
import app.permission.base.BasePermissionHelper
import app.wifi.binding.CountdownBinding2
import hidden.StringDecoder

class ItemClickAction(
    val binding: CountdownBinding2,
    val model: BasePermissionHelper,
    val holder: CountdownAdapter.CountdownViewHolder
) : Function0<Unit> {
    override fun invoke() {
        binding.countText.text = model.config.count.toString()
        model.setRequestTag(StringDecoder.decode(byteArrayOf(), 32))
        // performClick runs whatever click listener the row already has.
        holder.itemView.performClick()
        val name = model.config.name
        val l = ArrayMapFactory.newArrayMap(byteArrayOf(), 129, name)
        l[TextDecoder.decode(byteArrayOf(), 64)] = name
        Logger.sendEvent(StringDecoder.decode(byteArrayOf(), 213), l)
        l.clear()
        return
    }
}
