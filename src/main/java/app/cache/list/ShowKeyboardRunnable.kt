/*
 * Run from the search input's queue, it places the caret after the last character, focuses the
 * field and asks the input method to show the keyboard.
 */
package app.cache.list

import android.view.inputmethod.InputMethodManager
import app.ui.ids.binding.SearchBarBinding
import hidden.StringDecoder

/**
 * 将光标移到文本末尾，聚焦输入框并弹出软键盘
 */
class ShowKeyboardRunnable(private val fragment: SearchFragment) : Runnable {
    override fun run() {
        fragment.run {
            val inputField = (biding as SearchBarBinding).searchInput
            val textLength = inputField.text?.length ?: 0

            // Skipped for an empty field; a null text counts as length zero.
            if (textLength > 0) {
                inputField.setSelection(textLength)
            }
            inputField.requestFocus()

            val imm = inputField.context
                .getSystemService(InputMethodManager::class.java) as InputMethodManager

            // Flags 0 makes this a plain request, neither implicit nor forced.
            imm.showSoftInput(inputField, 0)
        }
    }
}
