package app.traffic.monitor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.mvvm.PageViewModel;

/**
 * A PageViewModel subclass with a no-argument constructor and no fields of its own.
 */
public final class LiveDataViewModel extends PageViewModel {
    public LiveDataViewModel() {
        new MutableLiveData();
        new MutableLiveData();
    }
}
