/*
 * When invoked, passes the held SplashActivity to navigateAndFinish.
 */
package app.feature.result.detail

import com.zenlavia.provider.SplashActivity

class HostFragment(private val splash: SplashActivity) : () -> Unit {
    override fun invoke() {
        SplashActivity.Companion.navigateAndFinish(splash)
    }
}
