// Stand-in for the swipe-card library that com.belnoro.ItemPickerActivity imports as app.feature.picker.ui.card
// (a card stack on RecyclerView + ItemTouchHelper, which no reachable registry serves): own code, called members only.
package app.feature.picker.ui.card;

import android.graphics.Canvas;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import java.util.List;

/**
 * Lets the top card of a {@link CardStackLayoutManager} stack be swiped left or right. A swiped card's item is
 * taken off the list the adapter shows and handed to the listener; the cards below grow as the top one moves.
 */
public class CardTouchCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter<?> adapter;
    private List<T> items;
    private CardSwipeListener<T> listener;

    public CardTouchCallback(RecyclerView.Adapter<?> adapter, List<T> items) {
        this.adapter = adapter;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public CardSwipeListener<T> getListener() {
        return listener;
    }

    public void setListener(CardSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // Only the top card (the first item, drawn last) moves.
        int swipe = holder.getLayoutPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        holder.itemView.setOnTouchListener(null);
        int position = holder.getLayoutPosition();
        if (position < 0 || position >= items.size()) return;
        T item = items.remove(position);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSwiped(holder, item,
                    direction == ItemTouchHelper.LEFT ? CardSwipeListener.SWIPED_LEFT : CardSwipeListener.SWIPED_RIGHT);
            if (items.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(holder);
        float ratio = threshold > 0 ? Math.max(-1f, Math.min(1f, dX / threshold)) : 0f;
        holder.itemView.setRotation(ratio * CardStackLayoutManager.ROTATE_DEGREE);
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            // Children are laid out bottom card first; level 1 is the card right below the top one.
            View child = recyclerView.getChildAt(i);
            int level = count - 1 - i;
            float scale = 1 - level * CardStackLayoutManager.SCALE_GAP + Math.abs(ratio) * CardStackLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        if (listener != null) {
            int direction = ratio < 0 ? CardSwipeListener.SWIPING_LEFT
                    : ratio > 0 ? CardSwipeListener.SWIPING_RIGHT : CardSwipeListener.SWIPING_NONE;
            listener.onSwiping(holder, ratio, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        holder.itemView.setRotation(0f);
    }

}
