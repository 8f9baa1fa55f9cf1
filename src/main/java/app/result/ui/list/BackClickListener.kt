package app.result.ui.list

import android.view.View

class BackClickListener(val fragment: IconItem) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.activity?.onBackPressed()
  }
}
