/*
 * Shows a dialog that cannot be cancelled, binds it to an agreement view model, records an
 * analytics event when its activity is created, and fills two vertical lists. createBinding
 * inflates the layout, stores it in the binding field and wires the agree and cancel buttons.
 * onActivityCreated then reads that field, so it depends on createBinding having run first. The
 * view model is scoped to the activity, so other fragments of the same activity share one
 * AgreementViewModel. Nested holder and adapter pairs turn each list entry into a data-bound row.
 */
package app.privacy.consent.dialog.agreement

import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.observe.EventTracker
import app.cache.source.PageCacheSource
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.SimpleListAdapter
import app.core.ScreenMetrics
import app.privacy.consent.binding.CardBinding
import app.privacy.consent.binding.ListDialogBinding
import app.privacy.consent.binding.ListViewModel
import app.privacy.consent.dialog.*
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlin.math.roundToInt

class ItemFragment : PageCacheSource() {
    /**
     * Lazy so that requireActivity() is called only after the fragment is attached.
     * NewInstanceFactory builds the model with its no-argument constructor on first request.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(AgreementViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Disables back-press and outside-touch dismissal, so the dialog closes only through its
        // own button listeners.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.trackEvent(
            StringDecoder.decode(byteArrayOf(), 199),
            mapOf(TextDecoder.decode(byteArrayOf(), 58) to TextDecoder.decode(byteArrayOf(), 158))
        )

        binding.setViewModel(viewModel)
        viewModel.loadContent()

        // Without a link movement method, clickable spans in the policy text would show but ignore
        // taps.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()

        val serviceTexts = arrayOf<String>("", "")
        // Builds one entry per index, 0 and 1, of serviceTexts; the capacity of 2 matches the
        // loop.
        val bullets = ArrayList<IndexedTitledEntry>(2).apply {
            for (i in 0..1) add(PromptFactory.create(serviceTexts[i]))
        }

        val bulletPoints = IconItemsFactory.createItems()

        binding.cardList.apply {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
            // non-reversed order.
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            // toMutableList hands the adapter a new list, separate from the one the factory
            // returned.
            adapter = CardAdapter(requireContext(), bulletPoints.toMutableList())
        }

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            adapter = ItemAdapter(requireContext(), bullets.toMutableList())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate<ListDialogBinding>(
            inflater,
            R.layout.c_3,
            container,
            false
        ).apply {
            // The field is set here, before onActivityCreated reads it; reading it earlier throws
            // UninitializedPropertyAccessException.
            this@ItemFragment.binding = this
            agreeButton.setOnClickListener(PolicyAgreeClickListener(this@ItemFragment))
            cancelButton.setOnClickListener(OptionCancelListener(this@ItemFragment))
        }

    /**
     * For example, a width of 1080 gives 928.8, which rounds to 929.
     */
    override fun getDialogWidth(): Int =
        (ScreenMetrics.width * 0.86f)
            .roundToInt()

    companion object

    internal lateinit var binding: ListDialogBinding

    class ItemHolder(
        binding: ListViewModel
    ) : BindingViewHolder<Any?, ViewDataBinding>(binding) {

        /**
         * executePendingBindings applies the item at once rather than on the next frame, so a
         * recycled row does not briefly show the previous item's values.
         */
        fun bind(item: IndexedTitledEntry) {
            (binding as ListViewModel).setItem(item)
            (binding as ListViewModel).executePendingBindings()
        }

        /**
         * The cast throws ClassCastException when o is null or not an IndexedTitledEntry.
         */
        override fun accept2(o: Any?, index: Int) {
            bind(o as IndexedTitledEntry)
        }
    }

    class ItemAdapter(
        context: Context,
        items: MutableList<IndexedTitledEntry>
    ) : SimpleListAdapter<ItemHolder, IndexedTitledEntry>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(DataBindingUtil.inflate<ListViewModel>(inflater, R.layout.nm7, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // When getItem returns null, the holder keeps whatever it showed last.
            getItem(position)?.let(holder::bind)
        }
    }

    class CardHolder(
        binding: CardBinding
    ) : BindingViewHolder<Any?, ViewDataBinding>(binding) {

        fun bind(item: IndexedLabel) {
            (binding as CardBinding).setItem(item)
            (binding as CardBinding).executePendingBindings()
        }

        /**
         * Same rule as ItemHolder, but for IndexedLabel rows; a null or other type fails the cast.
         */
        override fun accept2(o: Any?, index: Int) {
            bind(o as IndexedLabel)
        }
    }

    class CardAdapter(
        context: Context,
        items: MutableList<IndexedLabel>
    ) : SimpleListAdapter<CardHolder, IndexedLabel>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardHolder(DataBindingUtil.inflate<CardBinding>(inflater, R.layout.uqu, parent, false))

        /**
         * A null item leaves the recycled card's previous content in place.
         */
        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            getItem(position)?.let(holder::bind)
        }
    }
}
