// Stand-in for the reward-ad SDK's gate (com.app.common.reward.gate.RewardHelper): no ad SDK runs here, so no
// rewarded ad is shown and the callback never hears of a reward; a tile locked behind it stays locked.
package com.app.common.reward.gate

import android.app.Activity
import app.cache.entry.EventInfo
import app.media.model.Consumer2

object RewardHelper {
    @JvmStatic
    fun showReward(activity: Activity, placementId: String, callback: Consumer2<EventInfo>) {
    }
}
