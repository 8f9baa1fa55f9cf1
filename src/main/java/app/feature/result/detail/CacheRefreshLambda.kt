/*
 * Lets a SplashActivity's navigateAndFinish run wherever a no-argument callback is expected.
 */
package app.feature.result.detail

import com.zenlavia.provider.SplashActivity

/** Calls [SplashActivity.navigateAndFinish] for [target]. */
class CacheRefreshLambda(private val target: SplashActivity) : () -> Unit {
    override fun invoke() {
        SplashActivity.navigateAndFinish(target)
    }
}
