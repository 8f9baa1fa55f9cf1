/*
 * Timer task that, when its timer fires it, logs its delay and then clears both the owner's
 * cancelled state and its stopped flag.
 */
package app.countdown;

import app.log.AppLog;
import hidden.TextDecoder;

import hidden.StringDecoder;

import java.util.TimerTask;

public final class ResetTask extends TimerTask {

    public final long delayMillis;
    public final CountdownViewModel owner;

    public ResetTask(long delayMillis, CountdownViewModel owner) {
        this.delayMillis = delayMillis;
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLog.logPairKeyed(TextDecoder.decode(new byte[]{}, 50),
            StringDecoder.decode(new byte[]{}, 251) + delayMillis +
            StringDecoder.decode(new byte[]{}, 149));
        // postValue is needed because a TimerTask runs on the Timer's background thread, where
        // LiveData's setValue is not allowed.
        owner.cancelledLiveData.postValue(false);
        owner.stopped = false;
    }
}
