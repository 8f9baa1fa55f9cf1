/*
 * Zero-argument callback that forwards the captured activity, position and selection to
 * NavigationViewModel.dispatchAction when invoked.
 */
package app.main.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.parcel.model.ItemRecord

class ShowDialogLambda(
    val viewModel: NavigationViewModel,
    val activity: FragmentActivity,
    val view: View,
    val position: Int,
    val selection: ItemRecord) : Function0<Unit> {
    override fun invoke() {
        viewModel.dispatchAction(activity, position, selection)
    }
}
