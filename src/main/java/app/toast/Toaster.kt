/*
 * Shows a short toast centred on screen, using a TextView inflated from a layout as its view.
 * showOnMainThread wraps the message in a ToastRunnable and posts it to a handler on the main
 * looper.
 */
package app.toast

import android.easy.simpler.rightists.R
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.getAppContext

object Toaster {

    /**
     * Created on first use and bound to the main looper, so posted runnables run on the UI thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showOnMainThread(message: CharSequence?) {
        mainHandler.post(ToastRunnable(message))
    }

    fun show(message: CharSequence?) {
        // A null message shows nothing, but an empty one still shows an empty toast.
        if (message == null) {
            return
        }
        Toast(getAppContext()).apply {
            // The view is inflated with no parent, so the layout's root must be a TextView or the
            // cast throws ClassCastException.
            val renderer = LayoutInflater.from(getAppContext())
                .inflate(R.layout.reg, null) as TextView
            renderer.text = message
            view = renderer
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
