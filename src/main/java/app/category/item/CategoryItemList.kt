package app.category.item

import app.protect.strings.codec.impl.EncodedStrings

data class CategoryItemList(
    var items: List<CategoryItem>?
) {
    override fun toString(): String = EncodedStrings.decode(byteArrayOf(), 90) + items + ")"
}
