package app.debug.info.ui;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

/**
 * View model with one MutableLiveData<Boolean>, which holds null until something sets or posts a
 * value.
 */
public final class ToggleViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
}
