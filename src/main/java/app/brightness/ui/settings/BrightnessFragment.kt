package app.brightness.ui.settings

import android.easy.simpler.rightists.R
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as StringCipher
import app.event.listener.Logger
import app.ledger.records.SettingsHelper
import app.traffic.monitor.viewmodel.LoadingViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.list.adapter.PercentAdapter
import app.brightness.ui.settings.BrightnessBinding
import hidden.StringDecoder
import kotlin.math.roundToInt
import app.brightness.ui.settings.PresetClickListener as ItemChildClickListener
import app.brightness.ui.settings.BrightnessChangeListener as ChoiceDialog

class BrightnessFragment : BaseFragment<BrightnessBinding, PageViewModel>() {

    /** Adapter for the brightness options */
    private val adapter: Lazy<PercentAdapter> = lazy { PercentAdapter() }

    /**
     * Brightness options, populated lazily: the first element is the current
     * system value, followed by preset values.
     */
    private val scaleOptions: Lazy<ArrayList<Float>> = lazy {
        arrayListOf(
            Settings.System.getFloat(requireContext().contentResolver,
                StringCipher.decode(byteArrayOf(), 24), 1.0f),
            1.6.toFloat(),
            1.4.toFloat(),
            1.3.toFloat(),
            1.2.toFloat(),
            1.0.toFloat()
        )
    }

    /**
     * Selected brightness ratio to apply.
     * Default 1.0.
     */
    var brightness = 1.toFloat()

    /**
     * Launcher for the "Manage Write System Settings" result callback
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WriteSettingsResultCallback2(this)
    )

    /**
     * Perform configuration for view data retrieval and list adapter setup
     */
    override fun initData() {
        (binding as BrightnessBinding).run {
            // Configure the toolbar
            this.titleBar.run {
                this.setTitle(
                    StringCipher.decode(byteArrayOf(), 78),
                    R.color.ok_
                )
                this.setBackColor(R.color.ok_)
                this.showRightIcon()
                this.setTitleLeftMargin(13)
                this.binding.ivBack.setVisibility(View.GONE)
                this.setTitleSize(18f)
                this.applyBackground(R.color.sgd)
                this.setClickHandlers(
                    {
                        requireActivity().finish()
                    },
                    {
                        this@BrightnessFragment.setPanelVisible(true)
                    }
                )
            }

            // Configure the recycler view
            this.recyclerView.run {
                layoutManager = LinearLayoutManager(this@BrightnessFragment.context)
                adapter = this@BrightnessFragment.getAdapter()
                this@BrightnessFragment.getAdapter().setList(
                    this@BrightnessFragment.scaleOptions.value
                )
                this@BrightnessFragment.getAdapter().setOnItemChildClickListener(
                    ItemChildClickListener(this@BrightnessFragment)
                )
            }

            // Dismiss callback for the content area
            this.contentView.dismissCallback = IconItem(this@BrightnessFragment)

            // Callback for the panel
            this.panel.setCallback(ChoiceDialog(this@BrightnessFragment))

            // Set content visible if user already requested write permission
            this@BrightnessFragment.setContentVisible(
                SettingsHelper.writeSettingRequested
            )
        }
    }

    /**
     * Log the event for this page
     */
    override fun initView() {
        val eventName = StringDecoder.decode(byteArrayOf(), 155)
        Logger.lazyInstance.value.emitEvent(eventName)
    }

    /**
     * Requests the write settings permission if needed; otherwise applies
     * the selected brightness and logs it.
     */
    fun applyBrightness() {
        if (!SettingsHelper.canWriteSettings(requireContext())) {
            settingsLauncher.launch(SettingsHelper.writeSettingsIntent(requireContext()))
            return
        }

        SettingsHelper.setBrightness(requireContext(), brightness)
        val brightnessPercent = "${(brightness * 100).roundToInt()}%"
        val eventParams = ArrayMapFactory.create(byteArrayOf(), 69, brightnessPercent)

        eventParams.put(
            StringDecoder.decode(byteArrayOf(), 18),
            brightnessPercent
        )

        Logger.lazyInstance.value.emitEventWithParams(
            StringDecoder.decode(byteArrayOf(), 243),
            eventParams
        )
        eventParams.clear()
    }

    /** Instantiates the ViewModel required for data processing by this page */
    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(this, NewInstanceFactory())[LoadingViewModel::class.java]
    }

    override fun getLayoutId2(): Int = R.layout.g60

    /**
     * Toggles the visibility of the central content area.
     */
    fun setContentVisible(visible: Boolean) {
        (this.binding as BrightnessBinding).contentView.setVisibility(
            if (visible) View.VISIBLE else View.GONE
        )
    }

    /**
     * Toggles the visibility of the panel
     */
    fun setPanelVisible(visible: Boolean) {
        (this.binding as BrightnessBinding).panel.setVisibility(
            if (visible) View.VISIBLE else View.GONE
        )
    }

    fun getAdapter(): PercentAdapter {
        return adapter.value
    }

    companion object {
        const val REQC_WRITE_SETTINGS = 0

        init {
            // Decoded at class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }
}
