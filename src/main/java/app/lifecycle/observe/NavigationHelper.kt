/*
 * Opens an ARouter route, passing one string extra under a decoded key.
 */
package app.lifecycle.observe

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder

fun navigateToPath(context: Context, targetPath: String) {
    // The route path is a decoded constant, and targetPath becomes the extra's value.
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 181), targetPath)
}

fun navigateWithParam(context: Context, paramKey: String, paramValue: String) {
    ARouter.getInstance().build(paramKey).withString(StringDecoder.decode(byteArrayOf(), 182), paramValue).navigation(context)
}
