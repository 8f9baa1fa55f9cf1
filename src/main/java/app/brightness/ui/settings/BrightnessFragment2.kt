/*
 * Shows a list of brightness presets and writes the chosen level to a system setting. initData
 * sets up the title bar and fills the PercentAdapter with presetLevels. It also hands this
 * fragment to the helper callbacks for the adapter, the content view and the panel. Those helpers
 * set the shared brightness field before they call applyBrightness. Without write-settings
 * permission, applyBrightness launches the permission screen and returns, and the result callback
 * does the write.
 */
package app.brightness.ui.settings

import android.easy.simpler.rightists.R
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import app.ledger.records.SettingsHelper
import app.traffic.monitor.viewmodel.LoadingViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.list.adapter.PercentAdapter
import app.brightness.ui.settings.BrightnessBinding as WifiBinding
import hidden.StringDecoder
import kotlin.math.roundToInt
import app.brightness.ui.settings.WriteSettingsResultCallback as SettingsPermissionResultCallback
import app.brightness.ui.settings.BaseViewModel as CloseAction

class BrightnessFragment2 : BaseFragment<WifiBinding, PageViewModel>() {
    companion object {
        private const val REQUEST_CODE = 0
    }

    /**
     * presetAdapter below is only a getter for this same lazily created instance.
     */
    private val adapter by lazy { PercentAdapter() }
    private val presetAdapter get() = adapter

    // First entry is the current system value, followed by fixed presets
    private val presetLevels by lazy {
        // This is built on first access, which needs an attached fragment because of
        // requireContext. If the system value is absent the first entry falls back to 1.0f, so
        // 1.0f can appear twice.
        arrayListOf(
            Settings.System.getFloat(
                requireContext().contentResolver,
                StringDecoder.decode(byteArrayOf(), 24), 1.0f
            ), 1.6f, 1.4f, 1.3f, 1.2f, 1.0f
        )
    }
    /**
     * The pending level is a fraction where 1.0f means 100%. Helpers write it before calling
     * applyBrightness, and the result callback reads it.
     */
    var brightness = 1.0f

    /**
     * This is registered as a property initializer because activity-result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsPermissionResultCallback(this)
    )

    /**
     * GONE also removes the content view from layout, not just from sight.
     */
    fun setPanelVisible(show: Boolean) {
        (binding as WifiBinding).contentView.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    fun setSliderVisible(show: Boolean) {
        (binding as WifiBinding).panel.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    override fun initData() {
        val b = binding as WifiBinding
        b.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 118), R.color.ok_)
            setBackColor(R.color.ok_)
            showRightIcon()
            setTitleSize(18f)
            applyBackground(R.color.sgd)
            setClickHandlers(
                onLeft = { requireActivity().finish() },
                onRight = { setSliderVisible(true) }
            )
        }

        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BrightnessFragment2.context)
            adapter = presetAdapter
        }

        presetAdapter.setList(presetLevels)
        presetAdapter.setOnItemChildClickListener(CloseAction(this@BrightnessFragment2))

        b.contentView.dismissCallback = ContentFrameBinding(this@BrightnessFragment2)
        b.panel.setCallback(ActionClickListener(this@BrightnessFragment2))
        // The initial visibility follows SettingsHelper.writeSettingRequested, which the result
        // callback sets to true after the permission is granted.
        setPanelVisible(SettingsHelper.writeSettingRequested)
    }

    override fun initView() {
        // An event is sent every time initView runs.
        Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 155))
    }

    fun applyBrightness() {
        val context = requireContext()
        // Nothing is written when permission is missing. The early return leaves the write to the
        // activity-result callback.
        if (!SettingsHelper.canWriteSettings(context)) {
            settingsLauncher.launch(SettingsHelper.writeSettingsIntent(requireContext()))
            return
        }
        SettingsHelper.setBrightness(requireContext(), brightness)
        // For example, 1.4f times 100 is about 140.0 and rounds to "140%". roundToInt also absorbs
        // float error such as 139.99999.
        val displayValue = "${(brightness * 100).roundToInt()}%"
        val params = TextFormatter.createMap(byteArrayOf(), 69, displayValue)
        params.put(StringDecoder.decode(byteArrayOf(), 18), displayValue)
        Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 243), params)
        params.clear()
    }

    /**
     * NewInstanceFactory needs LoadingViewModel to have a no-argument constructor.
     */
    override fun createViewModel(): PageViewModel =
        ViewModelProvider(this, NewInstanceFactory()).get(LoadingViewModel::class.java)

    override fun getLayoutId2(): Int = R.layout.g60
}
