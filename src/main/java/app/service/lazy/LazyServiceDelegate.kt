/*
 * Implements AppInfoService by forwarding each call to an AppInfoProvider that RouterNavigator
 * fetches once, on first use, from a decoded path. When no provider is returned, the lifecycle
 * calls do nothing, isReady reports false and getName returns a decoded fallback.
 */
package app.service.lazy

import app.common.RouterNavigator
import app.web.info.AppInfoProvider
import app.web.info.AppInfoService
import hidden.StringDecoder

object LazyServiceDelegate : AppInfoService {

    // 懒加载委托
    @JvmField
    val delegateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val path = StringDecoder.decode(
            byteArrayOf(),
            102
        )
        RouterNavigator.navigateTo(path) as AppInfoProvider?
    }

    // 变换委托：从 lazy 对象中提取实例
    fun getDelegate(): AppInfoProvider? = delegateLazy.value

    override fun getName(): String {
            val delegate = getDelegate() ?: return StringDecoder.decode(
                byteArrayOf(-98),
                7
            )
            return delegate.name ?: StringDecoder.decode(
                byteArrayOf(122),
                61
            )
        }

    override fun onCreate() {
        getDelegate()?.onCreate()
    }

    override fun onResume() {
        getDelegate()?.onResume()
    }

    override fun onPause() {
        getDelegate()?.onPause()
    }

    override fun onDestroy() {
        getDelegate()?.onDestroy()
    }

    override fun isReady(): Boolean {
        return getDelegate()?.isReady() ?: false
    }
}
