/*
 * A mutable box around one int, so several pieces of code can share and update the value.
 */
package app.ui.holder;

public final class ValueHolder {
    public int value;

    public ValueHolder(int i){
        value = i;
    }
}
