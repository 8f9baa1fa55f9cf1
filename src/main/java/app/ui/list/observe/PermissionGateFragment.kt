/*
 * Shows a list screen that starts monitoring in its TrafficViewModel only once
 * NetworkHelper.isUsageStatsAllowed passes. If the check fails, it launches an Intent, and
 * PermissionResultHandler repeats the check when that activity returns. initData sets up the title
 * bar and RecyclerView. observeData binds the view model's status, app list and speed LiveData to
 * the title text, the adapter and the message text.
 */
package app.ui.list.observe

import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import hidden.StringDecoder as TextCipher
import app.ledger.records.RetryScheduler as NetworkHelper
import app.traffic.monitor.viewmodel.TrafficViewModel
import app.traffic.monitor.viewmodel.ViewModelFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.list.adapter.ActionClickListener
import app.wifi.binding.PageBinding2
import app.event.listener.Logger
import com.app.titlebar.TitleBarView as TitleBar
import hidden.StringDecoder

@RequiresApi(Build.VERSION_CODES.M)
class PermissionGateFragment : BaseFragment<PageBinding2, PageViewModel>() {


    val adapter: ActionClickListener by lazy { ActionClickListener() }

    /**
     * Registered in a property initializer so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires; launch happens later from initView.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this))

    companion object {
        const val REQUEST_CODE = 0

        init {
            TextCipher.decode(byteArrayOf(), 55)
        }
    }

    override fun initView() {
        Logger.instance.emitEvent(TextCipher.decode(byteArrayOf(), 167))
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 107))
        // If the check passes, monitoring starts at once; otherwise the same decision is made
        // again in PermissionResultHandler after the launched activity returns.
        if (NetworkHelper.isUsageStatsAllowed(requireContext())) {
            (viewModel as TrafficViewModel).startMonitoring()
        } else {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 208))
            permissionLauncher.launch(intent)
        }
    }

    override fun initData() {
        val pageBinding = binding as PageBinding2
        val titleBar: TitleBar = pageBinding.titleBar
        titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 114), R.color.sgd)
            setBackColor(R.color.sgd)
            applyBackground(R.color.eil)
            // Only the left handler is set, and it finishes the whole host activity, not just this
            // fragment.
            setClickHandlers(
                onLeft = { requireActivity().finish() }
            )
        }
        pageBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        pageBinding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        super.observeData()
        val pageBinding = binding as PageBinding2
        val trafficViewModel = viewModel as TrafficViewModel
        // Observers are tied to the fragment's own lifecycle rather than its view lifecycle.
        trafficViewModel.statusData.observe(this, TitleObserver(pageBinding))
        trafficViewModel.appListData.observe(this) { appList ->
            adapter.setList(appList)
        }
        // contentToString renders the array's elements bracketed and comma-separated, e.g. [a, b].
        trafficViewModel.speedData.observe(this) { speedText ->
            pageBinding.msgText.text = speedText.contentToString()
        }

    }

    override fun createViewModel(): PageViewModel {
        // The factory must yield a TrafficViewModel, because the casts here and in
        // PermissionResultHandler depend on it.
        return ViewModelProvider(this, ViewModelFactory())[TrafficViewModel::class.java]
    }

    override fun getLayoutId2(): Int {
        return R.layout.jl
    }
}
