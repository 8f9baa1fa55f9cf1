/*
 * Forwards clicks to the host activity's back press, skipped when no activity is attached.
 */
package app.result.ui.list

import android.view.View
import app.result.ui.list.SectionListFragment as IconItem

class BackClickListener(val fragment: IconItem) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.activity?.onBackPressed()
  }
}
