/*
 * Applies each SectionDescriptor from the fragment's view model to the screen: name to the title,
 * path to the description, items to the list. A null emission is ignored, so the last shown state
 * stays.
 */
package app.ui.list.view

import android.view.View
import androidx.lifecycle.Observer
import app.dialog.config.SectionDescriptor
import app.wifi.binding.FragmentBinding

class StateObserver(
    private val fragment: ListFragment,
) : Observer<SectionDescriptor?> {
    override fun onChanged(descriptor: SectionDescriptor?) {
        if (descriptor != null) {
            (fragment.binding as FragmentBinding).titleText.setText(descriptor.name)
            // An empty path hides the description instead of leaving a blank line.
            if (descriptor.path.isEmpty()) {
                (fragment.binding as FragmentBinding).descView.setVisibility(View.GONE)
            } else {
                (fragment.binding as FragmentBinding).descView.setText(descriptor.path)
                (fragment.binding as FragmentBinding).descView.setVisibility(View.VISIBLE)
            }
            val items = descriptor.items
            // Attaches the shared adapter only on the first non-null descriptor.
            if ((fragment.binding as FragmentBinding).recyclerView.getAdapter() == null) {
                (fragment.binding as FragmentBinding).recyclerView.setAdapter(fragment.adapter)
            }
            // Null items clear the list; notifyDataSetChanged then redraws every row.
            fragment.adapter.items = items ?: emptyList()
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
