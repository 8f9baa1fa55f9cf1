package app.privacy.consent.dialog

import android.view.View
import app.binding.observe.EventTracker
import hidden.StringDecoder as TextDecoder

class CloseClickListener(val dialog: SelectionDialogFragment) :
    View.OnClickListener {
    
    override fun onClick(v: View) {
        EventTracker.trackEvent(
            TextDecoder.decode(byteArrayOf(), 164),
            mapOf(
                TextDecoder.decode(byteArrayOf(), 181) to
                        TextDecoder.decode(byteArrayOf(), 115)
            )
        )
        
        dialog.setResult(-2)
        
        dialog.dismissAllowingStateLoss()
    }
}
