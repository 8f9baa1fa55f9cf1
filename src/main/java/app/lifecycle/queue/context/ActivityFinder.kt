/*
 * Walks a Context's chain of base contexts to the first AppCompatActivity. It returns null at an
 * Application or Service, or at a context that is not a ContextWrapper, which it logs by class
 * name.
 */
package app.lifecycle.queue.context

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import app.log.AppLog
import hidden.StringDecoder as EncodedStrings

fun Context.findActivity(other: Context? = null, flags: Int = 1): AppCompatActivity? {
    val defaultMask = flags and 1
    var ctx: Context? = this
    while (ctx != null) {
        when (ctx) {
            is AppCompatActivity -> return ctx
            is Application,
            is Service
            -> return null

            is ContextWrapper -> ctx = ctx.baseContext

            else -> {
                // Such a context has no base context to unwrap, so the walk stops here.
                AppLog.logMessage(EncodedStrings.decode(byteArrayOf(), 143) + ctx.javaClass.simpleName)
                ctx = null
            }
        }
    }
    return null
}
