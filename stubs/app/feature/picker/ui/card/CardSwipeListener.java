// Stand-in for the swipe-card library that com.belnoro.ItemPickerActivity imports as app.feature.picker.ui.card
// (a card stack on RecyclerView + ItemTouchHelper, which no reachable registry serves): own code, called members only.
package app.feature.picker.ui.card;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a {@link CardTouchCallback} reports. While a card is dragged, onSwiping gets the drag ratio (-1..1) and
 * the direction {@link #SWIPING_NONE}, {@link #SWIPING_LEFT} or {@link #SWIPING_RIGHT}; when a card is swiped away,
 * onSwiped gets its item and {@link #SWIPED_LEFT} or {@link #SWIPED_RIGHT}; onSwipedClear follows the last card.
 */
public interface CardSwipeListener<T> {
    int SWIPING_NONE = 1;
    int SWIPING_LEFT = 1 << 2;
    int SWIPING_RIGHT = 1 << 3;
    int SWIPED_LEFT = 1;
    int SWIPED_RIGHT = 1 << 2;

    void onSwiping(RecyclerView.ViewHolder holder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder holder, T item, int direction);

    void onSwipedClear();
}
