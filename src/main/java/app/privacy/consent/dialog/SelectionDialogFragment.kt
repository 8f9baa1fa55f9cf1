/*
 * Shows a consent dialog that can't be cancelled. createBinding inflates the layout and wires its
 * two buttons. onActivityCreated attaches the activity-scoped view model, starts its content load
 * and fills two vertical lists, each with its own adapter and view holder. Confirming shows a
 * loading view, waits 500 ms, sets an OK result, writes one acceptance timestamp to two stores,
 * resets IntentRouter and dismisses. Cancelling only dismisses.
 */
package app.privacy.consent.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.SimpleListAdapter
import app.core.ScreenMetrics
import app.cache.source.PageCacheSource
import app.cache.dao.PrefsStore
import app.storage4.SettingsStore
import app.privacy.consent.binding.CardBinding
import app.privacy.consent.binding.ListViewModel
import app.privacy.consent.databinding.SelectionDialogBinding
import app.privacy.consent.dialog.IndexedTitledEntry as AdConfig
import app.privacy.consent.dialog.IndexedLabel as IconItem
import hidden.StringDecoder as TextCipher
import app.router.IntentRouter
import app.binding.observe.EventTracker
import hidden.StringDecoder
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

class SelectionDialogFragment : PageCacheSource() {
    /**
     * Set only in createBinding. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SelectionDialogBinding

    /**
     * The provider is keyed on the hosting activity, so this resolves to that activity's
     * AgreementViewModel instance. The lazy block defers requireActivity until first use.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AgreementViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so closing is left to the
        // button handlers.
        setCancelable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.trackEvent(
            TextCipher.decode(byteArrayOf(), 122),
            mapOf(StringDecoder.decode(byteArrayOf(), 156) to StringDecoder.decode(byteArrayOf(), 123))
        )
        binding.setViewModel(viewModel)
        viewModel.loadContent()
        // Without LinkMovementMethod, link spans in contentText would not react to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        val names = arrayOf<String>("", "")
        val configs = ArrayList<AdConfig>(2)
        // Builds exactly two entries, one per element of names, each through PromptFactory.create.
        for (i in 0 until 2) {
            configs.add(PromptFactory.create(names[i]))
        }
        val icons = IconItemsFactory.createItems()

        binding.iconList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // toMutableList copies the items into a new list, so this adapter holds its own list
            // rather than the factory's.
            adapter = SecondaryAdapter(requireContext(), icons.toMutableList())
        }

        binding.promptList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = PrimaryAdapter(requireContext(), configs.toMutableList())
        }
    }

    class PrimaryAdapter(context: Context, list: List<AdConfig>) : 
        SimpleListAdapter<PrimaryViewHolder, AdConfig>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryViewHolder {
            val binding = ListViewModel.inflate(inflater, parent, false)
            return PrimaryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PrimaryViewHolder, position: Int) {
            // When getItem yields null, the method returns early and the holder keeps whatever it
            // showed before.
            holder.bind(getItem(position) ?: return)
        }
    }

    class PrimaryViewHolder(binding: ListViewModel) : BindingViewHolder<Any?, ViewDataBinding>(binding) {
        /**
         * Casts the shared base binding back to ListViewModel. executePendingBindings applies the
         * new entry at once instead of on the next frame, so a recycled row never shows stale
         * data.
         */
        fun bind(config: AdConfig) {
            (binding as ListViewModel).setConfig(config)
            (binding as ListViewModel).executePendingBindings()
        }

        /**
         * The cast throws ClassCastException for any item that is not an AdConfig.
         */
        override fun accept2(item: Any?, position: Int) {
            bind(item as AdConfig)
        }
    }

    class SecondaryAdapter(context: Context, list: List<IconItem>) : 
        SimpleListAdapter<SecondaryViewHolder, IconItem>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondaryViewHolder {
            val binding = CardBinding.inflate(inflater, parent, false)
            return SecondaryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SecondaryViewHolder, position: Int) {
            holder.bind(getItem(position) ?: return)
        }
    }

    class SecondaryViewHolder(binding: CardBinding) : BindingViewHolder<Any?, ViewDataBinding>(binding) {
        /**
         * Follows the same pattern as PrimaryViewHolder.bind, using CardBinding and an IconItem.
         */
        fun bind(icon: IconItem) {
            (binding as CardBinding).setIcon(icon)
            (binding as CardBinding).executePendingBindings()
        }

        override fun accept2(item: Any?, position: Int) {
            bind(item as IconItem)
        }
    }

    /**
     * Worked example: a screen 1080 px wide gives 1080 × 0.86 = 928.8, which rounds to 929 px.
     */
    override fun getDialogWidth(): Int = (ScreenMetrics.width * 0.86f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SelectionDialogBinding.inflate(inflater, container, false)
        // The function references route clicks to the private handlers below.
        binding.confirmButton.setOnClickListener(::handleConsentClick)
        binding.cancelButton.setOnClickListener(::handleDismissClick)
        return binding
    }

    private fun handleConsentClick(view: View) {
        // launchWhenStarted pauses the block while the lifecycle is below STARTED, and the
        // fragment's lifecycle scope cancels it on destroy.
        lifecycleScope.launchWhenStarted {
            dismissAfterDelay()
        }
    }

    private fun handleDismissClick(view: View) {
        dismiss()
    }

    // Shows the loading state briefly, stores the acceptance time and closes the dialog.
    private suspend fun dismissAfterDelay() {
        binding.loadingView.show()
        delay(500)
        setResultCode(Activity.RESULT_OK)
        // One timestamp value feeds both stores, so the two records match.
        val timestamp = System.currentTimeMillis()
        SettingsStore.instance.putLastTimestamp(timestamp)
        PrefsStore.putLong(TextCipher.decode(byteArrayOf(), 14), timestamp)
        IntentRouter.reset()
        // This variant does not throw if state was saved during the delay.
        dismissAllowingStateLoss()
    }

    companion object

    /** Hands out the dialog (PermissionRequester shows it under the name HostDialogFragment). */
    object PermissionManagerHolder {
        /**
         * Always attaches an empty Bundle as arguments.
         */
        fun newInstance(): SelectionDialogFragment = SelectionDialogFragment().apply { arguments = Bundle() }
    }
}
