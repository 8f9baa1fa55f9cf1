package app.debug.info.ui

import androidx.lifecycle.Observer
import app.log.AppLog
import app.databinding2.AppState
import app.logging.TaggedLogger
import app.binding.observe.CacheState
import app.binding.observe.MarkerFileWriter
import hidden.StringDecoder
import kotlinx.coroutines.launch

class CacheToggleObserver(val page: CacheTogglePage) : Observer<Boolean> {
    override fun onChanged(o: Boolean?) {

        // The observed value is ignored; the current state is read from the view model.
        val checkBoxValue  = page.viewModel.enabledLiveData.value
        val isChecked = checkBoxValue ?: false


        val cacheState = CacheState

        val hasCacheMarker = cacheState.hasCacheMarker()

        if (hasCacheMarker != isChecked) {

            val context = cacheState.context

            // 3. getExternalCacheDir() (路径数据)
            val cacheDir = context.externalCacheDir;
            if (cacheDir == null) {
                // 如果目录为空，记录日志
                val log = StringDecoder.decode(byteArrayOf(), 251)

                AppLog.logMessage(log)


            } else{    // 4. 定义核心任务
                CacheState.scope.launch {
                    MarkerFileWriter.create(cacheDir,isChecked)
                }
            }

        }

        // 6. 更新 State
        val appState = AppState.instance
        appState.isInitialized = isChecked

        val taggedLogger = TaggedLogger.instance

        taggedLogger.enabled = appState.isInitialized

    }
}
