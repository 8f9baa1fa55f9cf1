/*
 * Routes requests through ARouter: each entry point stores the RouteRequest in the shared
 * SelectionStore under a decoded key, then navigates to a decoded route path. getService casts the
 * navigation result to ParentDialog and throws when it is null; startRoute logs the request path
 * and navigates from the given context, or globally when none is given.
 */
package app.browser.web

import android.content.Context
import app.log.AppLog
import app.core.ParentDialog
import app.lifecycle.queue.context.AppContextWrapper
import task.SelectionStore
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import hidden.StringDecoder

/**
 * 应用路由导航工具
 */
object Navigator {
    /**
     * 通过路由获取目标实例
     * @param request 路由请求
     * @return 路由目标实例
     */
    @JvmStatic
    fun getService(request: RouteRequest): ParentDialog {
        // Creates the shared store on first use, so the set call below finds an instance.
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore()
        }
        SelectionStore.instance!!.set(StringDecoder.decode(byteArrayOf(), 167), request)
        // A non-null result that is not a ParentDialog fails the cast with ClassCastException,
        // while a null result throws NullPointerException.
        return ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 22)).navigation() as ParentDialog?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 74))
    }

    /**
     * 开启路由
     */
    @JvmStatic
    fun startRoute(context: Context?, request: RouteRequest) {
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore()
        }
        SelectionStore.instance!!.set(StringDecoder.decode(byteArrayOf(), 82), request)
        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 206) + request.path)
        // When a context is given, the route is built by the wrapper's helper and started from its
        // base context.
        if (context != null) {
            val wrapper = AppContextWrapper(context)
            val postcard: Postcard = wrapper.helper.build(StringDecoder.decode(byteArrayOf(), 245))
            postcard.navigation(wrapper.baseContext)
        } else {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 106)).navigation()
        }
    }

    /**
     * 路由请求
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var provider: String = "",
        var extras: String = "",
        var flag: Boolean = false
    )
}
