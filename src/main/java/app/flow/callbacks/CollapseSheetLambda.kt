/*
 * Handles a click on the picker: it opens the dialog fragment when the adapter holds 27 items or
 * the end has been reached, and otherwise sets the sheet state to 4.
 */
package app.flow.callbacks

import android.view.View
import com.belnoro.ItemPickerActivity

class CollapseSheetLambda(val owner: ItemPickerActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (owner.pickerAdapter.items.size == 27) {
            owner.showDialogFragment()
        } else if (owner.reachedEnd) {
            owner.showDialogFragment()
        } else {
            owner.sheetBehavior.state = 4
        }
    }
}
