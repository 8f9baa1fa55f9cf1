// Stand-in for the outside SDK's remote-config manager (com.sdk.lib.core.config.remote.manager.ConfigManager):
// no remote config server is reached here, so no remote config is loaded (getRemoteConfig() gives null).
package com.sdk.lib.core.config.remote.manager

class ConfigManager private constructor() {

    /** The feature switches of a loaded remote config. */
    class FeatureSwitches(
        private val firstTool: Boolean,
        private val secondTool: Boolean,
        private val thirdTool: Boolean,
        private val fourthTool: Boolean
    ) {
        fun isFirstToolEnabled(): Boolean = firstTool
        fun isSecondToolEnabled(): Boolean = secondTool
        fun isThirdToolEnabled(): Boolean = thirdTool
        fun isFourthToolEnabled(): Boolean = fourthTool
    }

    /** A loaded remote config. */
    class RemoteConfig(private val featureSwitches: FeatureSwitches?) {
        fun getFeatureSwitches(): FeatureSwitches? = featureSwitches
    }

    private var remoteConfig: RemoteConfig? = null

    fun getRemoteConfig(): RemoteConfig? = remoteConfig

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
