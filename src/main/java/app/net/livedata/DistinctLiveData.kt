/*
 * Drops any setValue whose value equals the current one, so observers only see changes.
 */
package app.net.livedata

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T) {
        if (value == getValue()) return
        super.setValue(value)
    }

}
