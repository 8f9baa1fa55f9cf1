package app.ledger.records;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 function;

    public CallbackHolder(Function1 function) {
        this.function = function;
    }
}
