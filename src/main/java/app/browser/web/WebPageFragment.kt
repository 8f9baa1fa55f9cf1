/*
 * Shows a toolbar and one routed child fragment. The arguments supply title, url and param: the
 * title goes to the toolbar, and its navigation click goes to FragmentClickListener. The child is
 * built through ARouter with url and param, then added into the container.
 */
package app.browser.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.ActionClickListener as ContainerBinding
import app.core.BaseFragment as BaseLazyFragment
import app.core.BindingFragment
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class WebPageFragment : BindingFragment<ContainerBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var title: String = ""
    @JvmField var url: String = ""
    @JvmField var param: String = ""

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ContainerBinding =
        ContainerBinding.inflate(inflater, viewGroup, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the safe call gives null, and toString() turns it into the text "null"
        // rather than an empty string.
        title = arguments?.getString(TextDecoder.decode(byteArrayOf(), 187), "").toString()
        url = arguments?.getString(TextDecoder.decode(byteArrayOf(), 129), "").toString()
        param = arguments?.getString(StringDecoder.decode(byteArrayOf(), 22), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this))
        // On recreation the restored child is already in the container, so adding another would
        // stack a duplicate.
        if (childFragmentManager.findFragmentById(binding.container.id) != null) return
        // The hard cast throws if the route yields nothing or another type.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 160))
            .withString(TextDecoder.decode(byteArrayOf(), 151), url)
            .withString(TextDecoder.decode(byteArrayOf(), 234), param)
            .navigation() as BaseLazyFragment
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            binding.container.id, fragment, TextDecoder.decode(byteArrayOf(), 8)
        )
        transaction.commit()
    }

}
