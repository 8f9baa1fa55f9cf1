package app.ui.boost

import android.view.View

class BackButtonListener(@JvmField val fragment: FragmentHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
