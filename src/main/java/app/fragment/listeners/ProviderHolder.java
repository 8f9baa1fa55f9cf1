/*
 * Item-click handler for a BaseQuickAdapter that pushes the clicked CodedMessage into a
 * ColorInputFragment by setting its name and then binding it.
 */
package app.fragment.listeners;

import android.view.View;

import app.model.stats.CodedMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ProviderHolder implements OnItemClickListener {
    public final ColorInputFragment holder;

    public ProviderHolder(ColorInputFragment holder) {
        this.holder = holder;
    }

    // A click on a category icon selects it, as ColorInputFragment selects the first one.
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This assumes every adapter item is a CodedMessage and that the position is in range.
        // Otherwise the cast or the get throws.
        CodedMessage item = (CodedMessage) adapter.getData().get(position);
        holder.setSelectedName(item.getMessage());
        holder.bindItem(item);
    }
}
