// Stand-in for the swipe-card library that com.belnoro.ItemPickerActivity imports as app.feature.picker.ui.card
// (a card stack on RecyclerView + ItemTouchHelper, which no reachable registry serves): own code, called members only.
package app.feature.picker.ui.card;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first items of the adapter out as a stack of cards, the first item on top: each card fills the
 * list, and each one below is drawn a little smaller and lower. The top card is swiped through the given
 * ItemTouchHelper (see {@link CardTouchCallback}).
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    static final int SHOW_COUNT = 3;
    static final float SCALE_GAP = 0.1f;
    static final float ROTATE_DEGREE = 15f;
    private static final int TRANSLATE_Y_DP = 14;

    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    /**
     * touchHelper is only stored here. The library's layout manager gives the top card a touch
     * listener that calls startSwipe on touch-down, but this stub does not, so a swipe starts only
     * through the helper's own gesture detection.
     */
    public CardStackLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) return;
        int shown = Math.min(count, SHOW_COUNT + 1);
        float translateY = TRANSLATE_Y_DP * recyclerView.getResources().getDisplayMetrics().density;
        // The bottom card is added first, so that the top card is drawn last and gets the touches.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            int level = Math.min(position, SHOW_COUNT - 1);
            view.setScaleX(1 - level * SCALE_GAP);
            view.setScaleY(1 - level * SCALE_GAP);
            view.setTranslationY(level * translateY);
            view.setRotation(0f);
        }
    }
}
