/*
 * Bridges CountDownTimer callbacks to two Kotlin lambdas, forwarding the remaining milliseconds on
 * each tick.
 */
package app.screen.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TickTimer extends CountDownTimer {
    public final Function1<Long, Unit> tickAction;

    public final Function0<Unit> finishAction;

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.finishAction.invoke();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        this.tickAction.invoke(j);
    }

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects; nothing runs until start() is called.
     */
    public TickTimer(Function1<? super Long, Unit> tickAction, Function0<Unit> finishAction, long j, long j2) {
        super(j, j2);
        // Narrows the wildcard type so onTick can pass its Long directly.
        this.tickAction = (Function1<Long, Unit>) tickAction;
        this.finishAction = finishAction;
    }
}
