/*
 * Wraps a FragmentProvider as an RxJava Function, so mapping a fragment stream passes each item
 * through createFragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.fragment.host.FragmentProvider
import io.reactivex.rxjava3.functions.Function

class FragmentMapper(@JvmField val delegate: FragmentProvider) : Function<Fragment, Fragment> {
    override fun apply(fragment: Fragment): Fragment = delegate.createFragment(fragment)
}
