/*
 * Fetches the current time as a server reports it: one address is drawn at random from urls,
 * logged and requested, and the response's Date header is returned as epoch milliseconds.
 */
package app.time.sync

import app.time.sync.ClockCheck as Instance
import hidden.StringDecoder as ByteStringDecoder
import app.sysinfo.CloseClickListener
import hidden.StringDecoder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

public class ServerDateFetcher {

    public val urls:         ArrayList<String>    = arrayListOf()
    public var lastCheck:    Instance?            = null

    @Throws(IOException::class)
    public fun fetchServerDate(): Long {

        //select the urls randomly
        val url = urls.randomOrNull()

        CloseClickListener.value.info(
            StringDecoder.decode(byteArrayOf(), 114),
            ByteStringDecoder.decode(byteArrayOf(), 182) + url
        )

        val connection = URL(url).openConnection()

        if (connection is HttpURLConnection) {
            connection.requestMethod = StringDecoder.decode(byteArrayOf(), 99)
        }

        // Both the read and the connect waits are capped at 3000 ms, so an unreachable server
        // fails with an IOException instead of blocking.
        connection.readTimeout        = 3000
        connection.connectTimeout    = 3000
        connection.connect()

        // URLConnection reports 0 when the response carries no Date header.
        return connection.date

    }

    public companion object {
        init {
            // Decoded value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 100)
        }
    }
}
