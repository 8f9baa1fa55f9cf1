/*
 * Builds and shows a floating sheet popup anchored to the root view, replacing any popup the host
 * still has open. Two refs connect the pieces. One animator ref is shared by the two dismiss
 * consumers. One popup ref lets the close item reach the sheet once it has been created. The
 * finished popup is stored back on the host, so the next invoke can dismiss it first.
 */
package app.detail.ui.viewmodel

import android.easy.simpler.rightists.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.click.DualClickDispatcher
import app.click.NegativeDismissListener
import app.click.RefClickListener
import app.page.item.BindingItemView
import app.page.item.ImageButtonItemView
import app.page.item.ResourceItemView
import app.widget.popup.SheetPopup
import app.toast.anim.LifecycleAnimator
import app.detail.ui.viewmodel.DetailViewModel as SheetHost
import kotlin.jvm.internal.Ref
import ui.helpers.dpToPx

class SetupSheetAction(
    private val controller: SheetHost,
    private val activity: FragmentActivity,
    private val rootView: View,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val attachRef = Ref.ObjectRef<LifecycleAnimator?>()
        // Dismisses any earlier popup first, so repeated invokes leave only one sheet on screen.
        controller.popup?.dismiss()
        // Holds the built popup so the close item can dismiss it later
        val sheetRef = Ref.ObjectRef<SheetPopup?>()
        SheetPopup.Builder().apply {
            setAnchorView(rootView)
            // The width is passed as a raw value, while both offsets below are converted from dp
            // to pixels.
            setWidth(178)
            setOffsetX(8.0f.dpToPx())
            setOffsetY(8.0f.dpToPx())
            params.outsideTouchable = false
            setFocusable(false)
            setOnDismissListener(NegativeDismissListener(
                LifecycleBindConsumer(controller, attachRef, rootView, activity),
                ReloadConsumer(controller, attachRef)
            ))
            setItemClickListener(DualClickDispatcher(ClickForwarder(rootView), ClickNavigator))
            addItem(ResourceItemView(R.drawable.nq7))
            addItem(BindingItemView(ClickTrackingListener(controller, onDismiss)))
            // sheetRef stays null until create returns below, so this listener sees the popup only
            // after it has been built.
            addItem(ImageButtonItemView(R.drawable.eow, RefClickListener(sheetRef)))
        }.create(activity).also { sheetRef.element = it }.also { it.show(activity) }.also {
            controller.popup = sheetRef.element
        }
    }
}
