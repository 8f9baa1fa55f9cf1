/*
 * Handles a click by first forwarding it to the wrapped view. It then logs an analytics event
 * whose parameters carry the view model's resume count as text.
 */
package app.detail.ui.viewmodel

import android.view.View
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as ArrayMapFactory
import app.event.listener.Logger
import hidden.StringDecoder

internal class CopyClickListener(private val view: View, private val viewModel: DetailViewModel) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    // This calls performClick on the wrapped view, not on the clicked v, so the wrapped view's own
    // click listener runs first.
    view.performClick()

    val count = viewModel.analytics.value.resumeCount.toString()

    val params = ArrayMapFactory.createParamMap(ByteArray(0x0000), 53, count)
    params[TextDecoder.decode(ByteArray(0x0000), 206)] = count

    val event = StringDecoder.decode(ByteArray(0x0000), 142)

    with(Logger.instance) {
      emitEventWithParams(event, params)
    }

    // The map is emptied right after emitting, so anything holding this same map instance later
    // sees it empty.
    params.clear()

  }
}
