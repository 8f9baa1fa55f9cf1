/*
 * Dialog listener whose secondary click passes the held items with true to
 * SelectionStore.updateSelection and broadcasts a true FlagEvent; the primary click does nothing.
 */
package app.ui.main;

import java.util.List;

import app.ui.animation.dialog.ResultDialogFragment.Listener;
import app.feature.page.event.FlagEvent;
import app.recycle.model.RecycledItem;
import app.task.queue.SelectionStore;
import org.greenrobot.eventbus.EventBus;

public final class PageItemsEventHandler implements Listener {
    public final List<RecycledItem> items;

    public PageItemsEventHandler(List<RecycledItem> items) {
        this.items = items;
    }

    @Override
    public void onSecondaryClick() {
        SelectionStore.getInstance().updateSelection(items, true);
        // Posted after the selection update, so subscribers see the items already updated.
        EventBus.getDefault().post(new FlagEvent(true));
    }

    @Override
    public void onPrimaryClick() {
    }
}
