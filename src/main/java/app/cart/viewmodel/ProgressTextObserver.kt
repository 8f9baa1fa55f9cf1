package app.cart.viewmodel

import android.easy.simpler.rightists.R
import androidx.lifecycle.Observer
import app.device.util.FileUtils
import app.wifi.binding.DownloadListBinding

class ProgressTextObserver(private val owner:  DownloadListFragment) : Observer<Long> {
    override fun onChanged(value: Long) {
        (owner.binding as DownloadListBinding).button.text =
            String.format(
                owner.getString(R.string.ql3),
                FileUtils.formatFileSize(value)
            )
    }
}
