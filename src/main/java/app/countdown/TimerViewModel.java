/*
 * A page view model whose class load runs a decode call and whose constructor creates a
 * MutableLiveData.
 */
package app.countdown;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.mvvm.PageViewModel;

import hidden.StringDecoder;

public final class TimerViewModel extends PageViewModel {

    static {
        StringDecoder.decode(new byte[]{}, 8);
    }

    public TimerViewModel() {
        new MutableLiveData<>();
    }
}
