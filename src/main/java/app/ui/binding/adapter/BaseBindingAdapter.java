/*
 * An adapter base that fixes its view holder to BaseViewHolder2 for the same item type.
 */
package app.ui.binding.adapter;

import app.ui.binding.holder.BaseViewHolder2;

public abstract class BaseBindingAdapter<T> extends BindingAdapter2<T, BaseViewHolder2<T>> {
    public BaseBindingAdapter(int layoutId) {
        super(layoutId);
    }
}
