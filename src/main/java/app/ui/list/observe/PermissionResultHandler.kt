/*
 * Ignores the returned ActivityResult and re-runs NetworkHelper.isUsageStatsAllowed instead. On
 * success it starts monitoring on the fragment's TrafficViewModel; otherwise it shows a toast.
 */
package app.ui.list.observe

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import hidden.StringDecoder as TextCipher
import app.ledger.records.RetryScheduler as NetworkHelper
import app.toast.Toaster
import app.traffic.monitor.viewmodel.TrafficViewModel

class PermissionResultHandler(fragment: PermissionGateFragment) : ActivityResultCallback<ActivityResult> {

    private  val fragment = fragment

     override fun onActivityResult(result: ActivityResult) {
        // The result code is never read, so only this live check decides the outcome.
        if (NetworkHelper.isUsageStatsAllowed(fragment.requireContext())) {
            (fragment.viewModel as TrafficViewModel).startMonitoring()
        } else {
            Toaster.show(TextCipher.decode(byteArrayOf(), 214))
        }
    }
}
