/*
 * Shows the model's action sheet when a view is clicked, passing a decoded text, an OpenItemLambda
 * bound to the same model and EmptyAction as the two actions.
 */
package app.ui.main

import android.view.View
import hidden.StringDecoder as TextDecoder
import com.belnoro.GalleryViewerActivity
import app.flow.callbacks.NoopAction as EmptyAction

class ActionClickListener(private var model: GalleryViewerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        model.showActionSheet(
            TextDecoder.decode(byteArrayOf(), 43),
            OpenItemLambda(model = model),
            EmptyAction
        )
    }
}
