package app.wifi.info

class WifiUtils {

    companion object {
        private val instance by lazy { WifiUtils() }

    }

}
