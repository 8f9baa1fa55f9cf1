/*
 * Callback that calls FontScaleDialog.newInstance with its FragmentManager and mode 0 when it
 * receives result 0. Any other result does nothing.
 */
package app.fontscale.dialog

import androidx.fragment.app.FragmentManager
import app.main.ui.feature.fontscale.dialog.ChoiceDialog as FontScaleDialog
import kotlin.jvm.internal.Lambda

class FragmentDismissCallback(private val fragmentManager: FragmentManager) :
    Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(result: Int) {
        if (result == 0)
            FontScaleDialog.newInstance(fragmentManager, 0)
    }
}
