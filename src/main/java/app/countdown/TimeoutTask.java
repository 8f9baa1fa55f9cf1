/*
 * Timer task that logs its delay and then posts false to the owner's finishedLiveData when it
 * fires.
 */
package app.countdown;

import app.log.AppLog;
import hidden.TextDecoder;

import hidden.StringDecoder;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {

    public final long delayMillis;
    public final CountdownViewModel owner;

    public TimeoutTask(long delayMillis, CountdownViewModel owner) {
        this.delayMillis = delayMillis;
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLog.logPairKeyed(TextDecoder.decode(new byte[]{}, 32),
            TextDecoder.decode(new byte[]{}, 153) + delayMillis +
            StringDecoder.decode(new byte[]{}, 187));
        // This runs on the Timer thread, so the value is posted and reaches observers later on the
        // main thread.
        owner.finishedLiveData.postValue(false);
    }
}
