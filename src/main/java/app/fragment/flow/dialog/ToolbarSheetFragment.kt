/*
 * A full-screen dialog sheet with a toolbar that hosts a routed page in its container.
 * createBinding inflates the layout and stores the binding, and onActivityCreated relies on it
 * afterwards. That method lets the window draw under the status bar and reads title, url and
 * referrer from the arguments. It then wires the toolbar's navigation button to dismiss the sheet
 * and adds the fragment from Navigator.getService to the container. Every dismissal sets result
 * code 1.
 */
package app.fragment.flow.dialog

import android.content.DialogInterface
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hidden.StringDecoder as StringCodec
import app.binding3.ActionClickListener
import app.browser.web.Navigator
import app.cache.source.PageCacheSource

open class ToolbarSheetFragment : PageCacheSource() {

    /**
     * Filled from the fragment arguments in onActivityCreated and empty before that.
     */
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var referrer: String = ""

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getTheme(): Int = R.style.xpg
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getGravity(): Int = 49

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Draw edge-to-edge under the status bar and the display cutout
        dialog?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The cutout mode field exists only from Android P, so older versions keep their
            // default cutout handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        // Parse arguments
        title = arguments?.getString(StringCodec.decode(byteArrayOf(), 125), "").toString()
        url = arguments?.getString(StringCodec.decode(byteArrayOf(), 74), "").toString()
        referrer = arguments?.getString(StringCodec.decode(byteArrayOf(), 90), "").toString()

        // Setup Toolbar
        binding.toolbar.title = title
        // Navigation dismisses the sheet, which runs onDismiss and sets its result code.
        binding.toolbar.setNavigationOnClickListener(DismissClickListener(this))

        requireContext()
        // After recreation the child fragment manager restores the hosted page itself, so adding
        // it again would put a second copy in the container.
        if (childFragmentManager.findFragmentById(binding.container.id) != null) return
          // The request maps url to path, title to group and referrer to extras.
          val request = Navigator.RouteRequest(
            path = url,
            group = title,
              extras = referrer
        )

        val fragment = Navigator.getService(request)

        // Host the routed page in the container
        val ft = childFragmentManager.beginTransaction()
        ft.add(
            binding.container.id,
            fragment,
            StringCodec.decode(byteArrayOf(), 250)
        )
        // commit is asynchronous, so the page attaches on a later main-loop pass rather than
        // before this method returns.
        ft.commit()

    }

    companion object {
        const val STYLE_NONE = 0

        init {
            StringCodec.decode(byteArrayOf(), 132)
        }
    }

    /**
     * Assigned in createBinding. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionClickListener

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.q7_, container, false)
        return binding
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Set after the base dismissal handling, for toolbar navigation and every other way the
        // dialog closes.
        setResultCode(1)
    }


}
