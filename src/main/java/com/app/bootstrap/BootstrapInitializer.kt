/*
 * Registers three pairs of StringDecoder.decode values in the shared LogStore.instance when
 * setDebug is called with true. Every other AppInitializer callback here has an empty body.
 */
package com.app.bootstrap

import android.app.Application
import android.content.Context
import app.clock.store.LogStore
import app.init.AppInitializer
import hidden.StringDecoder as StringDecoderAlt
import hidden.StringDecoder

class BootstrapInitializer : AppInitializer {

    /**
     * Always returns 0. How that ranks against other initializers is up to the code that reads
     * getPriority.
     */
    override fun getPriority(): Int = 0

    override fun attachBase(application: Application, context: Context, isDebug: Boolean) {
    }

    override fun setLevel(application: Application, level: Int) {
    }

    override fun setDebug(application: Application, debug: Boolean) {
        // A false flag leaves LogStore untouched. Each call with true calls register for all three
        // pairs again.
        if (debug) {
            LogStore.instance.register(
                StringDecoder.decode(
                    byteArrayOf(),
                    182
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    176
                )
            )
            LogStore.instance.register(
                StringDecoder.decode(
                    byteArrayOf(),
                    98
                ), StringDecoderAlt.decode(
                    byteArrayOf(),
                    192
                )
            )
            LogStore.instance.register(
                StringDecoderAlt.decode(
                    byteArrayOf(),
                    20
                ), StringDecoder.decode(
                    byteArrayOf(),
                    28
                )
            )
        }
    }

    override fun onAppCreate(application: Application) {
    }

    override fun onAppStart(application: Application) {

    }
}
