package app.sdk.ads.core.task

/** Stand-in for the ad SDK's registration of an action under an ad event id (no ad SDK here). */
class Registration(val id: Int, val action: () -> Boolean)
