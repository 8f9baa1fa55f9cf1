/*
 * Generic in T, so a supplier can hand back any type; get takes no arguments.
 */
package support.fragment.core.provider

/**
 * Gives a home tab its page (PageItem.getFragmentSource). TabFragmentController calls get() and leaves the tab
 * out when it throws. The tabs return an app.route.fragment.FragmentRouteSource, which implements it.
 */
interface FragmentSupplier<T> {
    fun get(): T
}
