package app.view

import android.view.View
import android.view.ViewGroup

/** Removes the view from its parent, so that a kept view can be handed out again (as BaseFragment does with its root view). */
fun View.detachFromParent() {
	(parent as? ViewGroup)?.removeView(this)
}
