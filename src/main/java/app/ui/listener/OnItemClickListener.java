/*
 * A callback for a click on an item, given the MultiTypeAdapter, the clicked view and the item
 * index.
 */
package app.ui.listener;

import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;

public interface OnItemClickListener {
    void onItemClick(MultiTypeAdapter itemAdapter, View view, int index);
}
