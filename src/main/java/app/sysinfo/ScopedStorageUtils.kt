package app.sysinfo

import android.content.Context
import android.os.Build
import hidden.StringDecoder as TextDecoder

object ScopedStorageUtils {
    @JvmStatic
    val isAndroidROrLater: Boolean
        get() = Build.VERSION.SDK_INT >= 30

    @JvmStatic
    fun hasPersistedUriPermission(context: Context): Boolean {
        if (isAndroidROrLater) {
            try {
                for (persistedUriPermission in context
                    .getContentResolver().getPersistedUriPermissions()) {
                    if (persistedUriPermission.isReadPermission()
                        && persistedUriPermission.uri
                            .toString() == TextDecoder.decode(byteArrayOf(), 70)
                    ) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

    @JvmField
    var permissionCallback: ((Boolean) -> Unit)? = null
}
