/*
 * Holds a RecycledItem in a reassignable field typed Any.
 */
package app.media.gallery

import app.recycle.model.RecycledItem

class ScanItemHolder(
    value: RecycledItem
) {
    var value: Any = value
}
