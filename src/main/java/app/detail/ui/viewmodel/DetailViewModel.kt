package app.detail.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.store.ConfigRepository
import hidden.StringDecoder
import app.epidemic.callback.AppConfigLoader
import app.epidemic.callback.EpidemicConfig
import app.lifecycle3.ResumeObserver
import app.screen.timer.TimerRegistry
import app.ui.base.mvvm.PageViewModel
import app.widget.listener.Callback
import app.widget.popup.SheetPopup
import app.screen.timer.Marker

/**
 * 详情页面的ViewModel，持有回调和若干懒加载依赖，并在清理时通知回调、移除监听。
 */
class DetailViewModel : PageViewModel() {

    // region Companion Object - 常量定义
    companion object {
        /**
     * 类加载时解码的字符串。
     */
    val initialState = StringDecoder.decode(byteArrayOf(), 234)
    }
    // endregion

    // region 懒加载依赖
    val analytics by lazy { ResumeObserver() }
    private val config by lazy { EpidemicConfig.instance }
    private val appConfigLoader by lazy { AppConfigLoader.instance }
    val stateHolder by lazy { PlaceholderPage() }
    // endregion

    // region 公共属性
    /**
     * 回调，在延迟任务结束、点击及清理时触发。
     */
    var callback: Callback? = null

    /** The guide bubble over the ad image (SetupPanelAction) and the guide sheet (SetupSheetAction), while shown. */
    var timer: SheetPopup? = null
    var popup: SheetPopup? = null

    fun timerListener(): Marker = stateHolder
    // endregion

    // region 计算属性
    /**
     * 功能开关是否为关闭状态。
     * 判断条件：配置中的开关值为 false 时返回 true。
     */
    fun isFlagDisabled(): Boolean {
            val messageConfig = ConfigRepository.instance.configHolder?.msgCfg
            return messageConfig?.enabled == false
        }
    // endregion

    // region 生命周期方法
    init {
        MutableLiveData<Any>()
    }

    /**
     * 释放资源：通知回调并移除监听。
     */
    override fun onCleared() {
        super.onCleared()
        callback?.onEvent()
        TimerRegistry.instance.removeListener(stateHolder)
    }
    // endregion
}
