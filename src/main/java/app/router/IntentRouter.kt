/*
 * Forwards every RouterService call to an implementation that RouterNavigator finds by a decoded
 * key, and falls back to built-in behaviour when none is found. Each method reads the delegate
 * only once, either into a local or through a single safe call. Without a delegate, launch and
 * open start the activity directly, getState gives SUCCESS, isReady gives false, getVersion and
 * name give an empty string, and the other methods do nothing.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.RouterNavigator
import hidden.StringDecoder as TextDecoder

/**
 * 意图路由器。
 * 将调用转发给通过 [RouterNavigator] 查找到的 [RouterService] 实现，
 * 找不到实现时使用默认行为。
 */
object IntentRouter : RouterService {
    override fun getState(): RouteState {
        val delegate=delegate
        // Both a missing delegate and a null state from the delegate give SUCCESS.
        return (if (delegate == null) null else delegate.getState())?:run {
            RouteState.SUCCESS
        }
    }

    override fun launch(context: Context, intent: Intent) {
        val delegate = delegate
        if (delegate != null) {
            delegate.launch(context, intent)
            return;
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, and setFlags replaces the intent's existing flags rather than
        // adding to them.
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)        }
        context.startActivity(intent)
    }

    override fun open(context: Context, intent: Intent) {
        val delegate = delegate
        if (delegate != null) {
            delegate.open(context, intent)
            return;
        }
        // The fallback is the same as in launch.
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun prefetch(context: Context) {
        delegate?.prefetch(context)
    }

    override fun getVersion(): String {
       return delegate?.let { return it.getVersion() }?:run { return ""}
    }

    override fun reset() {
        delegate?.reset()
    }

    override fun isReady(): Boolean {
        val delegate = delegate
        return if (delegate == null) false else delegate.isReady()
    }
    /**
     * The lookup runs again on every read, so the result can differ between calls, and a non-null
     * result of another type throws ClassCastException at the cast.
     */
    val delegate:RouterService?
            get(){
                return RouterNavigator.navigateTo(TextDecoder.decode(
                    byteArrayOf(), 72
                )) as RouterService?
            }
    override fun dispose() {
        delegate?.dispose()
    }
    override fun addListener(listener: RouterListener) {
        delegate?.addListener(listener)
    }
    override fun removeListener(listener: RouterListener) {
        delegate?.removeListener(listener)
    }

    override val name: String
        get() = delegate?.let { it.name } ?: run { "" }

    override fun handleClick() {
        delegate?.handleClick()
    }
}
