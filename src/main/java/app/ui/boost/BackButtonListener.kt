package app.ui.boost

import android.view.View
import androidx.fragment.app.Fragment as FragmentHolder

class BackButtonListener(@JvmField val fragment: FragmentHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
