/*
 * MutableLiveData whose values are Optional wrappers of T, with no behaviour of its own.
 */
package app.cache.livedata;

import androidx.lifecycle.MutableLiveData;

public class CacheLiveData<T> extends MutableLiveData<Optional<T>> {
}
