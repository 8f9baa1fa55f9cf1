package app.settings.wrap

import android.view.View
import app.info.LogHelper
import app.support.text.codec.bytes.internal.ByteStringDecoder
import com.stringguard.runtime.StringDecoder

internal class DismissClickListener(
    private val host: PageDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        LogHelper.info(StringDecoder.decode(byteArrayOf(), 6), ByteStringDecoder.decode(byteArrayOf(), 107))
        if (host.args.secondary) {
            host.setResultCode(-2)
            host.dismissAllowingStateLoss()
        }
    }
}
