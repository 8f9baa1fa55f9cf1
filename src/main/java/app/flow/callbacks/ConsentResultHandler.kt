/*
 * Reacts to a Boolean result. On true it shows a countdown dialog whose closing finishes the
 * activity, then continues with either a record restored from preferences or a fresh page fetch.
 * On false it only finishes the activity. The stored JSON is parsed with Gson, and a failed parse
 * takes the same fetch path as a missing record.
 */
package app.flow.callbacks

import app.download.RecordData
import app.ui.dialog.action.CountdownDialogFragment
import app.feature.picker.ui.viewmodel.ItemPickerViewModel as ListAdapter2
import app.flow.callbacks.viewmodel.PageFetcher
import app.flow.callbacks.viewmodel.PageLoader
import hidden.StringDecoder as StringCodec
import com.belnoro.ItemPickerActivity
import com.google.gson.Gson
import hidden.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ConsentResultHandler(private val activity: ItemPickerActivity) : Consumer<Any> {
    override fun accept(row: Any) {
        // The cast throws if the emitted value is not a Boolean.
        val success = row as Boolean
        ItemPickerActivity.DEFAULT_POS
        if (success) {
            val countdownDialogFragment = CountdownDialogFragment()
            countdownDialogFragment.onConfirm = NoopAction
            // The dialog's close callback is what ends the screen on the success path, so the
            // loading below runs while the dialog is shown.
            countdownDialogFragment.onClose = {
                activity.finish()
                Unit
            }
            countdownDialogFragment.showDialog(activity.supportFragmentManager, CountdownDialogFragment::class.java.getName())
            val vmListAdapter2 = activity.viewModel as ListAdapter2
            val nextPage = PageLoader(vmListAdapter2, activity)
            // Both loaders are built before the stored record is checked, and exactly one of them
            // is invoked; the fetcher gets the bounds 1 and Int.MAX_VALUE.
            val refreshPage = PageFetcher(vmListAdapter2, activity, StringCodec.decode(byteArrayOf(), 202), 1, Int.MAX_VALUE, StringDecoder.decode(byteArrayOf(), 210))
            val upgradeCache = vmListAdapter2.getPremiumPreferences2()
            val upgrade = upgradeCache.getString2(StringCodec.decode(byteArrayOf(), 51))
            val parsed: RecordData? = try {
                val gson = Gson()
                val jsonObject = upgrade
                val k = RecordData::class.java
                val jsonResult = gson.fromJson(jsonObject, k)
                RecordData::class.java.cast(jsonResult)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null parse and a record with a null id both fall to refreshPage.
            if ((parsed?.id != null)) {
                nextPage.invoke(parsed)
            } else {
                refreshPage.invoke()
            }
        } else {
            activity.finish()
        }
    }
}
