/*
 * Callback that receives an item together with its list position.
 */
package app.ui.adapter;

public interface Callback<T> {

    void accept2(T item, int position);
}
