/*
 * A static slot, null until set; @JvmStatic gives Java a static getDialog and setDialog.
 */
package loader.image

import app.core.ChoiceDialog

/** Holds the choice dialog that AppInitializer sets at start. */
object ImageLoader {
    @JvmStatic
    var dialog: ChoiceDialog? = null
}
