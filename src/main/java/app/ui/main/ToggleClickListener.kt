/*
 * Flips the grid fragment's select-all flag, swaps the toggle button's background to match, and
 * sends the fragment's items to the shared selection store.
 */
package app.ui.main

import android.easy.simpler.rightists.R
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.context.getResources
import app.ui.main.databinding.FragmentGridBinding
import app.task.queue.SelectionStore

class ToggleClickListener(val instance: GridFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        instance.selected = !instance.selected
        val image: ImageView
        val drawableRes: Int
        if (instance.selected) {
            image = (instance.binding as FragmentGridBinding).toggleButton
            drawableRes = R.drawable.rog
        } else {
            image = (instance.binding as FragmentGridBinding).toggleButton
            drawableRes = R.drawable.qef
        }
        image.background = ResourcesCompat.getDrawable(getResources(), drawableRes, null)
        // The store receives the negation of the new flag, so turning selection on passes false
        // and turning it off passes true.
        SelectionStore.initInstance().updateSelection(instance.items, !instance.selected)
    }
}
