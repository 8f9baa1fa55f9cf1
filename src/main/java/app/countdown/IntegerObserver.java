/*
 * Each time an observed value changes, logs the owner's count and finished values and then hands
 * the owner to CountdownViewModel.finishIfNeeded.
 */
package app.countdown;

import androidx.lifecycle.Observer;

import app.log.AppLog;
import hidden.TextDecoder;

import hidden.StringDecoder;

public final class IntegerObserver<T> implements Observer<T> {

    public final CountdownViewModel owner;

    public IntegerObserver(CountdownViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        // A non-Integer value fails this cast with ClassCastException, while null passes through.
        Integer countChanged = (Integer) t;

        AppLog.logPairKeyed(TextDecoder.decode(new byte[]{}, 235),
                StringDecoder.decode(new byte[]{}, 28) + owner.countLiveData.getValue() +
                TextDecoder.decode(new byte[]{}, 60) + owner.finishedLiveData.getValue());

        CountdownViewModel.finishIfNeeded(owner);
    }
}
