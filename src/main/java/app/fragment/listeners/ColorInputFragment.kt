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
import app.ui.list.config.AmountInputFilter
import app.ui.list.config.ColorInputConfig
import app.util.message.MessageHelper
import app.wifi.binding.IconItem

class ColorInputFragment : BindingFragment<IconItem>() {

    val adapterLazy = lazy { ImageTextAdapter() }
    var selectedName: String = ""

    val adapter: ImageTextAdapter
        get() = adapterLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate<IconItem>(inflater, R.layout.l0l, container, false)

    override fun onFirstViewCreated() {
        with(binding) {
            titleBar.apply {
                setTitle(TextDecoder.decode(byteArrayOf(), 243), R.color.sgd)
                setBackColor(R.color.sgd)
                applyBackground(colorRes = R.color.d37)
                setClickHandlersWithDefaults(
                    onClick = TitleBarClickListener(this@ColorInputFragment)
                )
            }
            input.requestFocus()
            val imm = requireContext().getSystemService(TextDecoder.decode(byteArrayOf(), 31)) as InputMethodManager
            imm.showSoftInput(input, 0)
            amount.filters = arrayOf<InputFilter>(AmountInputFilter)

            list.layoutManager = GridLayoutManager(context, 4)

            list.adapter = adapter

            adapter.run {
                setList(ColorInputConfig.itemsLazy.value)
                val firstItem = ColorInputConfig.itemsLazy.value[INITIAL_INDEX]
                selectedName = firstItem.message
                bindItem(firstItem)
            }

            activity?.window?.let { window ->
                amount.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardPaddingListener(window, this@ColorInputFragment)
                )
            }
            adapter.setOnItemClickListener(IconItemClickListener(this@ColorInputFragment))

            submit.setOnClickListener(SubmitAmountClickListener(this, this@ColorInputFragment))
        }
    }

    fun bindItem(item: CodedMessage) {
        with(binding) {
            label.text = selectedName
            icon.setImageResource(item.code)
        }
    }

    fun clearInput() {
        binding.amount.setText("")
        MessageHelper.show(TextDecoder.decode(byteArrayOf(), 99))
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
