/*
 * Reads the reference at click time, so the listener can be made before the popup exists; an empty
 * reference does nothing.
 */
package app.click

import android.view.View
import app.widget.popup.SheetPopup
import kotlin.jvm.internal.Ref

/** Closes the guide popup held in [ref] (its close item). Written from its caller (SetupSheetAction). */
class RefClickListener(private val ref: Ref.ObjectRef<SheetPopup?>) : View.OnClickListener {
    override fun onClick(v: View) {
        ref.element?.dismiss()
    }
}
