package app.debug.info.ui

import android.content.DialogInterface
import android.widget.EditText
import hidden.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmClickListener(
    private val editText: EditText,
    private val secretEntryDialog: SecretEntryDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val input = editText.text.toString()
        dialog.dismiss()
        editText.setText("")
        val date = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 185), Locale.getDefault()
        ).format(Date())
        // The expected input is built around the current date; its fixed parts are XOR-masked in place.
        val prefix = byteArrayOf()
        if (prefix.isNotEmpty()) {
        for (index in 8 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        prefix[0] = (198 xor prefix[0].toInt()).toByte()
        }
        val suffix = byteArrayOf(-67)
        suffix[0] = (139 xor suffix[0].toInt()).toByte()
        if (input == String(prefix, Charsets.UTF_8) + date + String(suffix, Charsets.UTF_8)) {
            secretEntryDialog.run {
                storage.saveBoolean(passwordKey, true)
                showPasswordPrompt()
            }
        }
    }

}
