/*
 * A HostnameVerifier that hands every check to the platform default, so the image client accepts
 * the same hostnames plain HttpsURLConnection would.
 */
package app.icon.loader

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * The hostname verifier of the image client that AppIconModule builds for API 23 and below. Written from that
 * caller: it asks the platform's default verifier.
 */
class AppHostnameVerifier : HostnameVerifier {
    /**
     * Reads the default on each call, so a later setDefaultHostnameVerifier takes effect here too.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
