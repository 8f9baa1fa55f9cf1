package ads.nativead.holder

import android.view.ViewGroup

/**
 * AdViewHolder 的工厂方法。
 *
 * 实际 ViewHolder 创建通过构造函数完成。
 */
object AdViewHolderFactory {
    /**
     * 创建新的广告 ViewHolder。
     *
     * @param container 父容器 ViewGroup
     * @return 新创建的 ViewHolder
     */
    fun create(container: ViewGroup): AdViewHolder {
        return AdViewHolder(container)
    }
}
