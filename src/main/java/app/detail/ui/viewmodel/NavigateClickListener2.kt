/*
 * On click, creates a SearchFragment with an empty Bundle and registers it in the shared
 * TaskRouter under a decoded key. It then builds a route from a decoded path and navigates from
 * the activity-backed context.
 */
package app.detail.ui.viewmodel

import app.detail.ui.viewmodel.TimerFragment as FragmentHost
import android.os.Bundle
import android.view.View
import app.cache.list.SearchFragment
import hidden.StringDecoder as TextDecoder
import app.lifecycle.queue.context.AppContextWrapper
import task.SelectionStore as TaskRouter
import hidden.StringDecoder

class NavigateClickListener2(private val fragment: FragmentHost) : View.OnClickListener {
  override fun onClick(v: View?) {

    with(fragment) {

      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity.
      val context = AppContextWrapper(requireActivity())
      val routePath = StringDecoder.decode(ByteArray(0x0000), 197)

      val params = Bundle()
      val recommendFragment = SearchFragment()

      recommendFragment.arguments = params

      /* Create the shared router on first use, then register the fragment in it */
      if (TaskRouter.instance == null) {
        TaskRouter.instance = TaskRouter()
      }
      val router = TaskRouter.instance!!
      // Registration happens before navigation starts, so the entry already exists when the route
      // is opened.
      router.put(TextDecoder.decode(ByteArray(0x0000), 146), recommendFragment)

      context.helper.build(routePath).navigation(context.baseContext)
    }


  }
}
