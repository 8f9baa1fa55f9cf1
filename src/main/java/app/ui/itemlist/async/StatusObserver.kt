/*
 * Watches sync snapshots for the transfer fragment, logs each one and marks the ping view model as
 * running whenever the snapshot state is anything but IDLE.
 */
package app.ui.itemlist.async

import androidx.lifecycle.Observer
import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import app.databinding.mapper.WifiSnapshot as SyncState
import hidden.StringDecoder

class StatusObserver(private val viewModel: TransferFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // A null or differently typed emission makes this cast throw.
            val state = value as SyncState
            AppLog.logWarning(
                TextDecoder.decode(byteArrayOf(), 39),
                StringDecoder.decode(byteArrayOf(), 155) + state
            )
            // For example, IDLE sets isRunning to false, and any other state sets it to true.
            viewModel.pingViewModel.isRunning = (state.state != SyncState.SnapshotState.IDLE)
        }
    }
