/*
 * Consumes a keyed result for the detail fragment. If the payload is a Fragment, the content
 * layout is hidden and that fragment is shown in the child container. Otherwise the page shows its
 * loading view, hides the empty view and displays the result's message.
 */
package app.feature.result.detail

import app.feature.result.detail.DetailFragment as FragmentHost
import android.view.View
import androidx.fragment.app.Fragment
import hidden.StringDecoder as TextDecoder
import app.media.model.Consumer2 as Consumer
import app.media.model.KeyedValue
import app.info.FragmentNavigator
import app.info.LogHelper
import hidden.StringDecoder

/**
 * 页面结果消费者
 *
 * 职责：
 * - 结果带有 Fragment 时，隐藏内容布局并把该 Fragment 放入容器
 * - 否则显示加载视图、隐藏空视图，并显示结果中的消息
 */
class PageResultConsumer(
    private val fragment: FragmentHost
) : Consumer<KeyedValue<*>> {

    override fun accept(keyedValue: KeyedValue<*>) {
        val logger = LogHelper

        logger.debug(
            StringDecoder.decode(byteArrayOf(), 101),
            TextDecoder.decode(byteArrayOf(), 32) + keyedValue
        )
        // The cast is nullable, so a null payload takes the message branch; a non-null payload
        // that is not a Fragment throws ClassCastException.
        val data = keyedValue.payload as Fragment?

        if (data != null) {
            // 切换到子 Fragment 容器
            fragment.binding.contentLayout.visibility = View.GONE
            FragmentNavigator.showFragment(
                fragment.childFragmentManager,
                data,
                fragment.binding.fragmentContainer.id
            )
        } else {
            // 没有可显示的 Fragment，就地显示消息
            fragment.showLoadingView()
            fragment.binding.emptyView.visibility = View.GONE
            // A null message is shown as empty text.
            fragment.binding.messageView.text = keyedValue.message ?: ""
        }
    }
}
