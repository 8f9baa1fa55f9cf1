/*
 * Handles keyed values for the timer fragment, and the payload decides which screen state shows. A
 * Fragment payload is displayed in the child fragment container through the child fragment
 * manager. A null payload hides loading, reveals the empty view and copies the value's message
 * into the title.
 */
package app.detail.ui.viewmodel

import app.detail.ui.viewmodel.TimerFragment as FragmentHost
import android.view.View
import androidx.fragment.app.Fragment
import hidden.StringDecoder as ArrayMapFactory
import app.media.model.Consumer2
import app.media.model.KeyedValue
import app.info.FragmentNavigator
import app.info.LogHelper
import hidden.StringDecoder

class FragmentSwitchConsumer(private val fragment: FragmentHost) : Consumer2<Any> {

  override fun accept(t: Any) {
    with(fragment) {
      // This is an unchecked cast, so a value of any other type throws ClassCastException here.
      t as KeyedValue<*>

      LogHelper.debug(
        StringDecoder.decode(ByteArray(0x0000), 200),
        StringDecoder.decode(ByteArray(0x0000), 218) + t
      )

      // A non-null payload that is not a Fragment also throws, while null picks the empty-state
      // branch.
      val targetFragment = t.payload as Fragment?

      when {
        targetFragment != null -> {
          with(binding) {
            ArrayMapFactory.applyVisibility(ByteArray(0x0000), 223, container, 8)
          }
          FragmentNavigator.showFragment(childFragmentManager, targetFragment, binding.fragmentContainer.id)
        }

        else -> {
          hideLoading()

          binding.emptyView.visibility = View.VISIBLE
          // A null message leaves the title blank instead of showing "null".
          binding.title.text = t.message ?: ""
        }
      }
    }
  }
}
