/*
 * Forwards a click to the holder's clickListener, doing nothing when null.
 */
package app.ads.template

import android.view.View

class AdTemplateClickListener(val holder: AdTemplateA) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.clickListener?.onClick(v)
    }
}
