/*
 * An abstract view model that holds two observable fields, a loading flag and the current
 * PageItem, for subclasses to set and views to observe.
 */
package app.ui.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import app.ui.model.PageItem;

public abstract class PageViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<PageItem> pageState = new MutableLiveData<>();
}
