/*
 * Stores one item-click listener that all four getter and setter pairs share, so setting it under
 * one name replaces what another name set; it is null until a setter runs.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Base of the app's item binders (a MultiType ItemViewBinder) that keeps the listener its holders hand item clicks to.
 * The adapters read that one listener under several names: onItemClickListener, clickListener, itemClickListener,
 * listener. It is kept raw, so that a listener of any item type can be set, as the callers do.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ClickDispatcher<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    /** A holder that binds the item of its position. */
    public abstract static class BindHolder extends RecyclerView.ViewHolder {
        /**
         * Hands the view to RecyclerView.ViewHolder, which requires it to be non-null.
         */
        public BindHolder(View itemView) {
            super(itemView);
        }

        /**
         * Takes Object, so each holder casts to its own item type.
         */
        public abstract void bind(Object item);
    }

    // The raw type lets one binder keep a listener declared for any item type; the item reaches
    // onItemClick unchecked.
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null clears the listener for every accessor name.
        onItemClickListener = listener;
    }

    public OnItemClickListener getClickListener() {
        return onItemClickListener;
    }

    public void setClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getItemClickListener() {
        return onItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getListener() {
        return onItemClickListener;
    }

    public void setListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
