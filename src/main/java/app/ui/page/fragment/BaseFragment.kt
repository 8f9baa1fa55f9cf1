/*
 * Base for pages that bind a layout and then run a fixed start-up chain. onCreateView inflates
 * layoutId() with the view lifecycle as the binding's owner, and onViewCreated then calls
 * initView, observeViewModel, prepare and startEnterAnimation in that order. Only the enter
 * animation's callback holds the page, so accepting true there starts loadItems, and every other
 * callback ends the chain. onVisibleChanged receives the inverse of the fragment's hidden flag.
 */
package app.ui.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.media.model.Consumer2
import app.ui.base.mvvm.PageViewModel

/**
 * Base of the animated tool pages (written from its user, app.ui.itemlist.async.TransferFragment): the page binds
 * [layoutId], sets up its views ([initView]) and observers ([observeViewModel]), reports itself ([prepare]) and plays
 * its enter animation ([startEnterAnimation]); once the animation hands back true through its [ItemCallback], the
 * page loads its items ([loadItems]). [onVisibleChanged] follows the fragment's hidden state.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Created by createViewModel on first read rather than in the constructor, and that same
     * instance is returned on every later read.
     */
    val viewModel: PageViewModel by lazy { createViewModel() }
    lateinit var binding: ViewDataBinding

    abstract fun layoutId(): Int

    abstract fun createViewModel(): PageViewModel

    abstract fun prepare(callback: Consumer2<Boolean>)

    abstract fun initView()

    abstract fun startEnterAnimation(callback: Consumer2<Boolean>)

    abstract fun loadItems(callback: Consumer2<Boolean>)

    abstract fun onVisibleChanged(visible: Boolean)

    open fun observeViewModel() {}

    fun contentBinding(): ViewDataBinding = binding

    fun pageViewModel(): PageViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment itself places the returned root into its
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        prepare(ItemCallback(null))
        startEnterAnimation(ItemCallback(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibleChanged(!hidden)
    }

    /** The callback a step hands true to when it is done; after the enter animation it starts [loadItems]. */
    class ItemCallback(private val page: BaseFragment?) : Consumer2<Boolean> {
        override fun accept(done: Boolean) {
            // false does nothing, and loadItems receives a callback with no page, so its own
            // result never starts another load.
            if (done) page?.loadItems(ItemCallback(null))
        }
    }
}
