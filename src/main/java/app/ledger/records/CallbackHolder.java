/*
 * Adapts a Kotlin Function1 to OnTimeSelectChangeListener by passing each newly selected Date to
 * the function and dropping its result.
 */
package app.ledger.records;

import app.picker.OnTimeSelectChangeListener;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder implements OnTimeSelectChangeListener {
    public final Function1 function;

    public CallbackHolder(Function1 function) {
        this.function = function;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        function.invoke(date);
    }
}
