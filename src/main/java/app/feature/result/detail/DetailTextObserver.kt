/*
 * Copies header figures from a string map into the screen's four header text views. Any key that
 * is absent or maps to null falls back to its own default string.
 */
package app.feature.result.detail

import androidx.lifecycle.Observer
import app.databinding.DetailBinding
import hidden.StringDecoder as TextCipher
import hidden.StringDecoder

/**
 * 描述：将头部统计数据填入详情页
 */
internal class DetailTextObserver(private val fragment: DetailFragment):
    Observer<Map<String, String?>> {
    override fun onChanged(value: Map<String, String?>) {
        // An empty map keeps the previous header text instead of replacing every view with
        // defaults.
        if (value.isEmpty()) {
            return
        }
        val binding = fragment.binding as DetailBinding
        binding.provinceText.text = value[TextCipher.decrypt(byteArrayOf(), 52)] ?: TextCipher.decrypt(byteArrayOf(), 192)
        binding.addSureText.text = value[TextCipher.decrypt(byteArrayOf(), 80)] ?: TextCipher.decrypt(byteArrayOf(), 14)
        binding.doubtText.text = value[TextCipher.decrypt(byteArrayOf(), 193)] ?: StringDecoder.decrypt(byteArrayOf(), 170)
        binding.sureText.text = value[TextCipher.decrypt(byteArrayOf(), 26)] ?: TextCipher.decrypt(byteArrayOf(), 99)
    }
}
