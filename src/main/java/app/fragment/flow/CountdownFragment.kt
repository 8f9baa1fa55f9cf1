/*
 * A data-binding fragment that, once its activity is created, logs an event, starts a 5000 ms
 * TimeoutTask, observes SessionStore live data and can remove itself from its parent manager. The
 * TaskLauncher over the lifecycle scope, the DismissTask and the TaskState are all handed to that
 * task, and the TaskState is also kept in timerListener.
 */
package app.fragment.flow

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ads.SessionStore
import app.binding3.layout.PlayerViews
import app.cache.source.LifecycleBoundSource
import app.core.BindingFragment
import app.event.listener.Logger
import hidden.StringDecoder as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import task.TaskLauncher
import task.TimeoutTask
import app.fragment.flow.DismissTask as FragmentWatcher
import app.fragment.flow.StateObserver as HostAction

class CountdownFragment : BindingFragment<PlayerViews>() {

    /**
     * Assigned only in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timerListener: TaskLauncher.TaskState
    val viewModel by lazy { LifecycleBoundSource(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlayerViews {
        return DataBindingUtil.inflate(inflater, R.layout.j1b, container, false, DataBindingUtil.getDefaultComponent())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 223))
        val scope = TaskLauncher(lifecycleScope)
        val watcher = FragmentWatcher(this)
        val taskListener = TaskLauncher.TaskState()
        scope.scope.launch(Dispatchers.Default) {
            TimeoutTask(5000L, scope, taskListener, watcher)
        }
        timerListener = taskListener
        SessionStore.getInstance().liveData.observe(viewLifecycleOwner, HostAction(this))
    }

    fun dismissFragment() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached, so
        // that case yields null and the removal is skipped.
        val manager: FragmentManager? = try {
            parentFragmentManager
        } catch (ignored: Exception) {
            null
        }
        manager?.apply {
            val trans = beginTransaction()
            trans.remove(this@CountdownFragment)
            // Lets the removal go through even after the host has saved its state, though the
            // change is then not part of that saved state.
            trans.commitAllowingStateLoss()
        }
    }

    companion object
}
