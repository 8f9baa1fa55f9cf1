/*
 * Sets up an amount-entry screen: a title bar, a focused input with the soft keyboard shown, an
 * amount field limited by AmountInputFilter, and a four-column grid of items from
 * ColorInputConfig.defaultItems. The fragment owns the selection state in selectedName, and
 * bindItem copies that name and an item's icon into the header views. Helper listener objects are
 * built with the fragment itself, so they can reach its public members. The binding must exist
 * before onFirstViewCreated runs, and selectedName must be set before bindItem is called.
 */
package app.fragment.listeners

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.easy.simpler.rightists.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BindingFragment
import app.model.stats.CodedMessage
import hidden.StringDecoder as TextDecoder
import app.ui.list.adapter.ImageTextAdapter
import app.ledger.records.SuffixTrimFilter as AmountInputFilter
import app.ledger.records.RecordStore as ColorInputConfig
import app.toast.Toaster as MessageHelper
import app.wifi.binding.IconItem
import app.fragment.listeners.FinishActivityAction as TitleBarClickListener
import app.fragment.listeners.ProviderHolder as IconItemClickListener

class ColorInputFragment : BindingFragment<IconItem>() {

    /**
     * Created on first access through the adapter getter, so the grid and the item click listener
     * share one instance.
     */
    val adapterLazy = lazy { ImageTextAdapter() }
    /**
     * bindItem shows this value, not the item's own message, so callers update it before binding
     * an item.
     */
    var selectedName: String = ""

    val adapter: ImageTextAdapter
        get() = adapterLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IconItem =
        DataBindingUtil.inflate<IconItem>(inflater, R.layout.l0l, container, false)

    override fun onFirstViewCreated() {
        with(binding) {
            titleBar.apply {
                setTitle(TextDecoder.decode(byteArrayOf(), 243), R.color.sgd)
                setBackColor(R.color.sgd)
                applyBackground(color = R.color.d37)
                setClickHandlers(
                    onLeft = TitleBarClickListener(this@ColorInputFragment)
                )
            }
            // Focus comes first because the input method manager only shows the keyboard for a
            // view that has focus; flag 0 requests no special behaviour.
            input.requestFocus()
            val imm = requireContext().getSystemService(InputMethodManager::class.java) as InputMethodManager
            imm.showSoftInput(input, 0)
            amount.filters = arrayOf<InputFilter>(AmountInputFilter)

            list.layoutManager = GridLayoutManager(context, 4)

            list.adapter = adapter

            adapter.run {
                // With INITIAL_INDEX 0, an empty defaultItems list makes the next line throw
                // IndexOutOfBoundsException.
                setList(ColorInputConfig.defaultItems.value)
                val firstItem = ColorInputConfig.defaultItems.value[INITIAL_INDEX]
                selectedName = firstItem.message
                bindItem(firstItem)
            }

            // The layout listener is only added when the fragment has an activity window, so
            // detached fragments skip keyboard padding.
            activity?.window?.let { window ->
                amount.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardPaddingListener(window, this@ColorInputFragment)
                )
            }
            adapter.setOnItemClickListener(IconItemClickListener(this@ColorInputFragment))

            submit.setOnClickListener(SubmitAmountClickListener(this, this@ColorInputFragment))
        }
    }

    /**
     * Label text comes from selectedName, while the icon comes from item.code as a drawable
     * resource id.
     */
    fun bindItem(item: CodedMessage) {
        with(binding) {
            label.text = selectedName
            icon.setImageResource(item.code)
        }
    }

    /**
     * Empties the amount field and then shows a toast message.
     */
    fun clearInput() {
        binding.amount.setText("")
        MessageHelper.show(TextDecoder.decode(byteArrayOf(), 99))
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
