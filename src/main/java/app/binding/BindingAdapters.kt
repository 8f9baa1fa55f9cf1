/*
 * Binding adapters that let layouts set a view's visibility and pick a text view's colour from a
 * boolean.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.device.util.accentColor
import app.device.util.themeColor

object BindingAdapters {
	
	@BindingAdapter("isGone")
	@JvmStatic
	fun setGone(d : View, gone : Boolean) {
		d.visibility = if (gone) View.GONE else View.VISIBLE
	}
	
	@BindingAdapter("isDataTextColor")
	@JvmStatic
	fun setDataTextColor(d : TextView, isData : Boolean) {
		// Data text gets the theme colour and anything else gets the accent colour.
		val color = if (isData) d.context.themeColor else d.context.accentColor
		d.setTextColor(color)
	}
}
