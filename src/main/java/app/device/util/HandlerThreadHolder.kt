/*
 * Creates and starts one background HandlerThread the first time thread is read, then returns that
 * same thread on later reads.
 */
package app.device.util

import android.os.HandlerThread
import hidden.StringDecoder as ByteStringDecoder

object HandlerThreadHolder {
    val thread by lazy {
        HandlerThread(ByteStringDecoder.decode(byteArrayOf(), 149)).apply {
            start()
        }
    }
}
