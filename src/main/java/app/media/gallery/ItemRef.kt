/*
 * Holds a RecycledItem in a field typed Any, which may later be reassigned.
 */
package app.media.gallery

import app.recycle.model.RecycledItem

class ItemRef(
    item: RecycledItem
) {
    var item: Any = item
}
