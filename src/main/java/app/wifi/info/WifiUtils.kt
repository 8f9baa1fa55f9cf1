/*
 * Holds one lazily created WifiUtils, shared through the companion's instance.
 */
package app.wifi.info

class WifiUtils {

    companion object {
        val instance by lazy { WifiUtils() }

    }

}
