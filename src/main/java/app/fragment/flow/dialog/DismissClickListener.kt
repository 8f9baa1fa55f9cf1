/*
 * Click handler that dismisses the given sheet fragment on any click.
 */
package app.fragment.flow.dialog

import android.view.View

class DismissClickListener(val fragment: ToolbarSheetFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }

}
