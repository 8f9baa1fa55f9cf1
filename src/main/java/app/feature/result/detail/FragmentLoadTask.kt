package app.feature.result.detail

import app.feature.result.detail.DetailFragment as FragmentHost
import androidx.fragment.app.Fragment
import hidden.StringDecoder
import app.info.LogHelper
import app.media.model.KeyedValue
import app.media.nav.Navigator
import hidden.StringDecoder as TextDecoder

/**
 * Prepares [owner], asks the [Navigator] for the content fragment and hands the
 * outcome to a [PageResultConsumer]: code 0 with the fragment, or code 1 when
 * no fragment is available.
 */
class FragmentLoadTask(val owner: FragmentHost) : Runnable {

    override fun run() {
        LogHelper.info(
            TextDecoder.decode(byteArrayOf(), 10),
            TextDecoder.decode(byteArrayOf(), 28) +
                StringDecoder.decode(byteArrayOf(), 238)
        )
        owner.showLoadingView()
        val viewModel = owner.viewModel as PageViewModel
        val context = owner.requireActivity()
        val key = StringDecoder.decode(byteArrayOf(), 238)
        val consumer = PageResultConsumer(owner)
        val fragment = Navigator.instance.createFragment(2, TextDecoder.decode(byteArrayOf(), 185))
        val result: KeyedValue<Fragment> = if (fragment != null) {
            KeyedValue(0, TextDecoder.decode(byteArrayOf(), 135), fragment)
        } else {
            val message = StringDecoder.decode(byteArrayOf(), 242)
            KeyedValue(1, message)
        }
        consumer.accept(result)
    }
}
