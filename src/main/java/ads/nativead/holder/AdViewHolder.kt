/*
 * Minimal holder that keeps no reference to parent.
 */
package ads.nativead.holder

import android.view.ViewGroup
import app.sdk.core.feature.ads.model.FeatureModel as AdHolder
import hidden.StringDecoder

/**
 * 广告容器 ViewHolder。
 *
 * 最小实现，由 [AdViewHolderFactory.create] 创建。
 */
class AdViewHolder(parent: ViewGroup) : AdHolder {
    companion object {
        // 类加载时解码字符串
        init {
            // Runs once when the companion initializes, and the result is discarded.
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
