package app.ui.dialog.click

import android.app.Dialog
import android.easy.simpler.rightists.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.AppContextHolder
import di.gson.ServiceModule
import app.ui.drawable.BoostFragment as RoundRectDrawable
import app.cache.source.PageCacheSource
import app.wifi.binding.PromptDialogBinding
import hidden.StringDecoder as ResourcesBridge
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder

class PermissionPromptDialog : PageCacheSource() {

    var resultCallback: ((Boolean) -> Unit)? = null
    lateinit var binding: PromptDialogBinding
    var pendingUrl: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        this.binding = DataBindingUtil.inflate<PromptDialogBinding>(
            inflater,
            R.layout.uhm,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        
        val titleText = arguments?.getString(StringDecoder.decode(byteArrayOf(), 71))
        if (titleText != null) this.binding.title.text = titleText
        
        val messageText = arguments?.getString(
            StringDecoder.decode(
                byteArrayOf(),
                127
            )
        )
        if (messageText != null) this.binding.message.text = messageText
        
        val openSettingsButton = this.binding.openSettingsButton
        openSettingsButton.setOnClickListener(OpenSettingsClickListener(this))
        
        val confirmButton = this.binding.confirmButton
        confirmButton.setOnClickListener(ConfirmDismissClickListener(this))

        val binding = this.binding
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Closes the prompt once the permission is granted.
        val permissionStatus = ContextCompat.checkSelfPermission(
            requireActivity(),
            StringCodec.decode(byteArrayOf(), 67)
        )
        if (permissionStatus == 0) {
            this.dismiss()
            val callback = this.resultCallback
            if (callback != null) callback(false)
        }
    }

    override fun getBackgroundDrawable(): Drawable = RoundRectDrawable(
        context,
        0
    )

    override fun getDialogWidth(): Int {
        val serviceModule = AppContextHolder.appComponent as ServiceModule
        val resources = serviceModule.application.get().resources
        val displayMetrics = ResourcesBridge.getDisplayMetrics(byteArrayOf(), 95, resources)
        return (displayMetrics.density * 311.0f + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        val serviceModule = AppContextHolder.appComponent as ServiceModule
        val resources = serviceModule.application.get().resources
        val displayMetrics = ResourcesBridge.getDisplayMetrics(byteArrayOf(), 95, resources)
        return (displayMetrics.density * 361.0f + 0.5f).toInt()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 167)
            StringCodec.decode(byteArrayOf(), 202)
        }
    }
}
