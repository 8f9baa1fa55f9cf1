/*
 * Reacts to each change of an observed LiveData by logging the owner's cancelled and finished
 * values. It then calls CountdownViewModel.finishIfNeeded with the owner.
 */
package app.countdown;

import androidx.lifecycle.Observer;

import app.log.AppLog;
import hidden.TextDecoder;

import hidden.StringDecoder;

public final class BooleanObserver<T> implements Observer<T> {

    public final CountdownViewModel owner;

    public BooleanObserver(CountdownViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        // The cast throws ClassCastException if the LiveData carries anything other than a Boolean
        // or null.
        Boolean needStop = (Boolean) t;

        AppLog.logPairKeyed(StringDecoder.decode(new byte[]{}, 204),
                TextDecoder.decode(new byte[]{}, 202) + owner.cancelledLiveData.getValue() +
                StringDecoder.decode(new byte[]{}, 173) + owner.finishedLiveData.getValue());

        CountdownViewModel.finishIfNeeded(owner);
    }
}
