/*
 * Keeps a cache marker file and two global flags in step with a checkbox state. When the view
 * model's enabled value differs from whether a marker exists, it writes that state into the
 * external cache directory on the cache scope's coroutine, or logs a message if the directory is
 * missing. The app state and the logger's enabled flag are updated on every change.
 */
package app.debug.info.ui

import androidx.lifecycle.Observer
import app.log.AppLog
import app.databinding2.AppState
import app.logging.TaggedLogger
import app.binding.observe.CacheState
import app.binding.observe.MarkerFileWriter
import hidden.StringDecoder
import app.debug.info.ui.DebugInfoFragment as CacheTogglePage
import kotlinx.coroutines.launch

class CacheToggleObserver(val page: CacheTogglePage) : Observer<Boolean?> {
    override fun onChanged(o: Boolean?) {

        // The observed value is ignored; the current state is read from the view model.
        val checkBoxValue  = page.getViewModel().enabledLiveData.value
        // A null value counts as unchecked.
        val isChecked = checkBoxValue ?: false


        val cacheState = CacheState

        val hasCacheMarker = cacheState.hasCacheMarker()

        // Disk work happens only when the marker and the checkbox disagree, so repeated identical
        // values skip the file system.
        if (hasCacheMarker != isChecked) {

            val context = cacheState.getContext()

            // 3. getExternalCacheDir() (路径数据)
            val cacheDir = context.externalCacheDir;
            if (cacheDir == null) {
                // 如果目录为空，记录日志
                val log = StringDecoder.decode(byteArrayOf(), 251)

                AppLog.logMessage(log)


            } else{    // 4. 定义核心任务
                // The write runs asynchronously, so the flags below may change before the marker
                // file does.
                CacheState.scope.launch {
                    MarkerFileWriter(cacheDir,isChecked).write()
                }
            }

        }

        // 6. 更新 State
        val appState = AppState.getInstance()
        appState.initialized = isChecked

        val taggedLogger = TaggedLogger.getInstance()

        taggedLogger.enabled = appState.initialized

    }
}
