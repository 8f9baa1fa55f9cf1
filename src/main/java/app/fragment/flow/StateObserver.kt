/*
 * Reacts to a KeyedValue from the fragment: it first stops the countdown, then a code of 0 submits
 * a cache request through AdManager, and any other code emits -3 and dismisses the fragment.
 */
package app.fragment.flow

import androidx.lifecycle.Observer
import app.ads.AdManager
import app.cache.entry.request.CacheRequest
import hidden.StringDecoder
import app.media.model.KeyedValue
import ads.nativead.holder.AdViewHolder
import app.cache.entry.CacheEntry
import app.media.model.Consumer2
import app.fragment.flow.RetryScheduler as ViewStateConsumer

class StateObserver(
    private val viewModel: CountdownFragment
) : Observer<KeyedValue<*>?> {

    override fun onChanged(state: KeyedValue<*>?) {
        val model = viewModel
        val value = state

        // The compareAndSet means only the first change sets cancelled, and a null timerListener
        // skips the step.
        model.timerListener?.cancelled?.compareAndSet(false, true)

        // A null state throws here, after the timer flag has already been set.
        if (value!!.code == 0) {
            val request = CacheRequest(
                StringDecoder.decode(
                    byteArrayOf(
                    75, -62, 105, -57, 51, 77, 47, -80, -55, -9, -65, -88, -52, -128, 97, 20,
                    -123, -23, 54, 61, 43, -101, 84
                ), 96),
                model.viewLifecycleOwner
            )

            // The result goes to the RetryScheduler built on this fragment, with an AdViewHolder
            // wrapping the fragment's root view.
            AdManager.instance.submitRequest(
                request,
                AdViewHolder(model.binding.rootView),
                ViewStateConsumer(model) as Consumer2<CacheEntry<CacheRequest>>
            )
        } else {
            // The -3 is emitted before the dismiss, so listeners get it while the fragment is
            // still attached.
            model.viewModel.emit(-3)
            model.dismissFragment()
        }
    }
}
