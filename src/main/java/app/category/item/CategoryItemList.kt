/*
 * Wraps a nullable, replaceable list of CategoryItem with a custom toString.
 */
package app.category.item

import hidden.StringDecoder as EncodedStrings

data class CategoryItemList(
    var items: List<CategoryItem>?
) {
    override fun toString(): String = EncodedStrings.decode(byteArrayOf(), 90) + items + ")"
}
