/*
 * Builds the three texts of a consent dialog and publishes them through LiveData fields that a
 * view can observe. loadContent makes the body text from a prefix followed by the text of
 * AppStarter's managerLazy value, and makes that value's text clickable. It then loads two string
 * resources for the buttons and passes each through applyLinks. applyLinks calls addLinkSpan to
 * underline and tint two phrases, and a tap on either phrase emits a Logger event and then calls
 * reportStatus or reportUsage. Because loadContent sets LiveData values directly, it must run on
 * the main thread.
 */
package app.privacy.consent.dialog

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.binding.observe.AppStarter
import hidden.StringDecoder as TextDecoder
import app.core.AppContextHolder
import app.device.util.ThemeColors
import app.event.listener.Logger
import app.info.reportStatus
import app.info.reportUsage
import app.viewmodel.BaseViewModel
import hidden.StringDecoder
import di.gson.ServiceModule

class AgreementViewModel : BaseViewModel() {
    /**
     * These three fields stay empty until loadContent runs, so observers get no value before that
     * call.
     */
    val contentText = MutableLiveData<CharSequence>()
    val leftButtonText = MutableLiveData<CharSequence>()
    val rightButtonText = MutableLiveData<CharSequence>()
    
    fun loadContent() {
        val prefix = StringDecoder.decode(byteArrayOf(), 124)
        val highlightText = prefix + AppStarter.instance.managerLazy.value
        val spannable = SpannableStringBuilder(highlightText)
        val target = AppStarter.instance.managerLazy.value.toString()
        val callback = NoOpAction
        
        // indexOf returns the first match, so if the prefix itself contained the target text, the
        // span would land inside the prefix. For example, with a 5-character prefix and a
        // 5-character target that the prefix does not contain, the span covers offsets 5 to 10.
        val start = spannable.indexOf(target)
        if (start != -1) {
            val clickableSpan = CallbackClickableSpan(callback)
            spannable.setSpan(
                clickableSpan, start, start + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val ccccc = spannable
        // Assigning to value only works on the main thread; from a background thread, postValue
        // would be needed.
        contentText.value = ccccc
        
        val context = AppContextHolder
        
        // getText keeps any styling from the resource, and applyLinks copies it into a new
        // builder, so the resource itself is left unchanged.
        val string11 = context.getText(R.string.yz4)
        val b = string11.applyLinks()
        leftButtonText.value = b
        
        val string22 = context.getText(R.string.k0)
        val c = string22.applyLinks()
        rightButtonText.value = c
        
    }
    
    // Turns the two link phrases inside the text into clickable spans.
    fun CharSequence.applyLinks(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(this)
        
        // Each phrase is searched for on its own, so a label that lacks a phrase still gets the
        // other link.
        ssb.addLinkSpan(StringDecoder.decode(byteArrayOf(), 57)) {
            Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 104))
            reportStatus()
        }
        ssb.addLinkSpan(TextDecoder.decode(byteArrayOf(), 73)) {
            Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 25))
            reportUsage()
        }
        
        return ssb
    }
    
    fun SpannableStringBuilder.addLinkSpan(
        linkText: String, onClick: () -> Unit
    ) {
        // Only the first occurrence of the phrase is linked, and a missing phrase leaves the text
        // unchanged.
        val start = indexOf(linkText)
        if (start == -1) return
        
        val linkSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The accent colour is looked up through the application context on every redraw
                // rather than cached.
                ds.color = ThemeColors.getAccentColor(
                    (AppContextHolder.appComponent as ServiceModule).application.get()
                )
                ds.isUnderlineText = true
            }
            
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // A transparent highlight stops the tapped link from keeping a coloured
                    // background after the click.
                    widget.highlightColor = Color.TRANSPARENT
                }
                onClick.invoke()
            }
        }
        
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link later does not extend
        // the span.
        setSpan(
            linkSpan,
            start,
            start + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    
}
