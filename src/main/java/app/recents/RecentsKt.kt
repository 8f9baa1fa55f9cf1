package app.recents

import android.app.ActivityManager
import app.binding.observe.AppStarter as ContentFrameBinding
import app.config.store.ConfigRepository
import app.core.ActivityHost
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
Excludes or includes this app's tasks from the recent apps list.
Optionally runs the operation in a global coroutine.
*/
fun ActivityHost.setExcludeFromRecents(exclude: Boolean, runInCoroutine: Boolean = true) {
    // Check coroutine execution flag.
    if (runInCoroutine) {
        // Launch exclusion task in global coroutine.
        GlobalScope.launch {
            // Execute exclusion logic using helper class.
            RecentsExclusionCoroutine(this@setExcludeFromRecents, exclude).excludeAppTasks()
        }
    } else {

        val manager = getSystemService(ActivityManager::class.java) as? ActivityManager
        manager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(exclude)
        }
    }
}

/*
Includes this app's tasks in the recent apps list again when the channel and remote config call for it.
Uses multiple conditions based on channel and remote config.
*/
fun ActivityHost.excludeFromRecentsIfNeeded() {

    // Cache the result of the channel name check.
    if (ContentFrameBinding.cachedVersion == -1) {
        ContentFrameBinding.cachedVersion = if (ContentFrameBinding.channelName.endsWith(
                ByteStringDecoder.decode(byteArrayOf(), 226),
                ignoreCase = true
            )
        ) 1 else 0
    }

    val keepCurrentState = if (ContentFrameBinding.cachedVersion != 1) {
        true
    } else {
        val holder = ConfigRepository.configHolder

        when {
            // Use remote config if available.
            holder != null && holder.hasConfig() -> {
                holder.getAConfig()?.isYxUnset ?: false
            }

            // Fallback for specific channel.
            ContentFrameBinding.channelName.equals(
                ByteStringDecoder.decode(byteArrayOf(), 216),
                ignoreCase = true
            ) -> false

            // Leave the recent task state unchanged.
            else -> true
        }
    }

    // Include the tasks in recents again when the state is not kept.
    if (!keepCurrentState) {

        setExcludeFromRecents(false)
    }
}
