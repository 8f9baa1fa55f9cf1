/*
 * Observes the page's CityRecord and drives the fragment's DetailBinding views. A null record
 * hides all eleven detail views. A non-null record makes them all visible and then fills four of
 * them with text. The binding is reached by casting the owner to BaseFragment and its binding to
 * DetailBinding, so either cast throws if the owner is not set up that way.
 */
package app.feature.result.detail

import app.feature.result.detail.DetailFragment as FragmentHost
import android.view.View
import androidx.lifecycle.Observer
import hidden.StringDecoder as TextDecoder
import app.databinding.DetailBinding
import app.ui.base.mvvm.BaseFragment
import app.epidemic.model.CityRecord

class CloseClickListener(private val owner: FragmentHost) : Observer<CityRecord?> {
    override fun onChanged(record: CityRecord?) {
        // With no record there is nothing to show, so every view is hidden rather than left
        // showing older values.
        if (record == null) {
            with(owner as BaseFragment<*, *>) {
                val b = binding as DetailBinding
                b.addSureView.visibility = View.GONE

                b.doubtView.visibility = View.GONE

                b.cureView.visibility = View.GONE

                b.deadView.visibility = View.GONE
                b.sureView.visibility = View.GONE

                b.cityView.visibility = View.GONE
                b.provinceView.visibility = View.GONE
                b.updateView.visibility = View.GONE
                b.extendView.visibility = View.GONE

                b.ipView.visibility = View.GONE
                b.locationView.visibility = View.GONE
            }
        } else {
            with(owner as BaseFragment<*, *>) {

                val b = binding as DetailBinding
                b.addSureView.visibility = View.VISIBLE
                b.doubtView.visibility = View.VISIBLE
                b.cureView.visibility = View.VISIBLE
                b.deadView.visibility = View.VISIBLE
                b.sureView.visibility = View.VISIBLE
                b.cityView.visibility = View.VISIBLE
                b.provinceView.visibility = View.VISIBLE
                b.updateView.visibility = View.VISIBLE
                b.extendView.visibility = View.VISIBLE
                b.ipView.visibility = View.VISIBLE
                b.locationView.visibility = View.VISIBLE
            }


            // Only four of the eleven views get text here; the rest become visible with whatever
            // text they already held.
            with(owner as BaseFragment<*, *>) {
                val b = (binding as DetailBinding)
                b.addSureView.text = "${record.addSureCount}"
                b.doubtView.text = "${record.doubtCount}"
                // The active count is sure minus cure minus dead; or-ing with 0L leaves it
                // unchanged, so sure 10, cure 3, dead 2 shows "5", and it goes negative if cure
                // plus dead exceed sure.
                b.cityView.text = "${0L or (record.sureCount - record.cureCount - record.deadCount)}"
                // deadView gets a fixed decoded string, not a count from the record.
                b.deadView.text = (TextDecoder.decode(byteArrayOf(), 17))

            }
        }
    }
}
