/*
 * Shows a centered, wrap-content dialog with one optional message. Text can be set before
 * onCreate, when it is stored and applied once the view is inflated, or afterwards, when it
 * updates the TextView directly. A null or empty text hides the TextView.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * <p>通用的 TipDialog。</p>
 */
public class TipDialog(context: Context)
	: Dialog(context, R.style.b_0) {
	@JvmField
	public var text: String? = null
	public var textView: TextView? = null

	public fun setText(text: String?) {
		this.text = text
		// textView stays null until onCreate runs, so at that point only the stored text changes.
		textView?.let {
			val visibility = if (!TextUtils.isEmpty(text)) {
				it.setText(text)
				View.VISIBLE
			} else View.GONE
			it.setVisibility(visibility)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window?.let {
			val params = it.getAttributes()
			params?.let {
				it.height = WindowManager.LayoutParams.WRAP_CONTENT
				it.width = WindowManager.LayoutParams.WRAP_CONTENT
				it.gravity = Gravity.CENTER
			}
		}

		val contentView = View.inflate(getContext(), R.layout.r7q, null)
		textView = contentView.findViewById<TextView>(R.id.m2s)

		val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		params.gravity = Gravity.CENTER
		setContentView(contentView, params)
		// This applies any text that was set before the dialog was created.
		setText(text)
	}
}
