/*
 * Called with a zero-based index, it sets the label to the item's title, then index plus one (0
 * shows 1), then a decoded suffix.
 */
package app.cart.ui

import app.wifi.binding.CountdownBinding2
import app.permission.base.BasePermissionHelper
import hidden.StringDecoder

class NumberedLabelUpdater(
    val binding: CountdownBinding2,
    val item: BasePermissionHelper,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        binding.label.text = item.config.title + "" + (index + 1) + StringDecoder.decode(byteArrayOf(), 111)
    }
}
