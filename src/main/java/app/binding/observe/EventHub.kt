/*
 * post works from any thread through postValue, and posts made before delivery collapse to the
 * last name.
 */
package app.binding.observe

import androidx.lifecycle.MutableLiveData

/** App-wide events posted by name (BooleanObserver, ResultMapper): the last one is held in [events]. */
object EventHub {
    val events = MutableLiveData<String>()

    fun post(event: String) {
        events.postValue(event)
    }
}
