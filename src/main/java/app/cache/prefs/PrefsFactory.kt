/*
 * Acts as a no-argument function that opens a private SharedPreferences file, named by a decoded
 * string, through AppContextHolder's application context.
 */
package app.cache.prefs

import android.content.Context
import android.content.SharedPreferences
import app.sysinfo.AppContextHolder
import hidden.StringDecoder

/**
 * Because it is a function object, it can be passed directly to lazy.
 */
object PrefsFactory : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = AppContextHolder.application.getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 154), Context.MODE_PRIVATE
    )

}
