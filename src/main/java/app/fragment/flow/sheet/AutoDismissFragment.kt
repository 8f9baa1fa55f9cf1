/*
 * A view-less fragment that removes itself from its parent. After its activity is created, it
 * checks IntentRouter.isReady() off the main thread. If the router is ready, it dismisses itself
 * on Main; if not, it starts a prefetch. Any onResume after the first also dismisses it. Each
 * dismissal first emits -2 through the lazily built LifecycleBoundSource.
 */
package app.fragment.flow.sheet

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.cache.source.LifecycleBoundSource
import app.core.BaseFragment as BaseLazyFragment
import app.router.IntentRouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoDismissFragment : BaseLazyFragment() {
    /**
     * Starts false. Only onResume reads or changes it.
     */
    var wasHidden = AtomicBoolean(false)
    val helper: Lazy<LifecycleBoundSource> =
        lazy { LifecycleBoundSource(this@AutoDismissFragment) }


    override fun getLayoutId(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Default) {
            if (withContext(Dispatchers.Default) {
                    IntentRouter.isReady()
                }) {
                withContext(Dispatchers.Main) { dismissSelf() }
            } else {
                // Runs on the Default dispatcher. The fragment then stays attached until a later
                // resume removes it.
                IntentRouter.prefetch(requireContext())
            }
        }
    }

    override fun onFirstViewCreated() {

    }

    fun dismissSelf() {
        helper.value.emit(-2)
        val manager = parentFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.remove(this)
        fragmentTransaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // 只有当之前的状态是 "隐藏" -> 现在变成 "显示"，才触发消失
        if (wasHidden.compareAndSet(true, false)) {
            dismissSelf()
        }
        // 标记已经显示过一次，下次 onResume 时触发消失
        wasHidden.set(true)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
