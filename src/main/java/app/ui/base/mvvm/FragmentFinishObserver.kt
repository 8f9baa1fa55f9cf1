/*
 * Finishes the host activity when true is emitted and ignores false.
 */
package app.ui.base.mvvm

import androidx.lifecycle.Observer

class FragmentFinishObserver(val fragment: BaseFragment<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // The safe call does nothing if the fragment is not attached.
            fragment.activity?.finish()
        }
    }
}
