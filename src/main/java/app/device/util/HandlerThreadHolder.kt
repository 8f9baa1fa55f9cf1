package app.device.util

import android.os.HandlerThread
import app.shared.text.codec.runtime.ByteStringDecoder

object HandlerThreadHolder {
    val thread by lazy {
        HandlerThread(ByteStringDecoder.decode(byteArrayOf(), 149)).apply {
            start()
        }
    }
}
