/*
 * When run, shows a routed page in the splash activity's fragment container, giving
 * FragmentNavigator the activity's fragment manager, a route string and the container's view id.
 */
package app.feature.result.detail

import app.client.ui.screen.binding.ResultBinding
import app.info.FragmentNavigator
import com.zenlavia.provider.SplashActivity
import hidden.StringDecoder

/**
 * 描述：在容器中显示目标页面
 */
internal class ShowFragmentRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        FragmentNavigator.showRoute(
            activity.supportFragmentManager,
            StringDecoder.decrypt(byteArrayOf(), 89),
            (activity.binding as ResultBinding).fragmentContainer.id
        )
    }
}
