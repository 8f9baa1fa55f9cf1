/*
 * Resolves a fragment from an ARouter path and offers it both as a cold Observable and as a
 * blocking supplier. Each subscription creates a RouteDisposable, hands it to the observer, then
 * runs the lookup synchronously on the subscribing thread, so every get() call navigates the route
 * again.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import support.fragment.core.provider.FragmentSupplier

/** Emits the fragment registered under [routePath], or an error when the route yields none. */
class FragmentRouteSource(
    @JvmField val routePath: String
) : Observable<Fragment>(), FragmentSupplier<Fragment> {
    // The first fragment the route emits; throws when the route yields none
    override fun get(): Fragment = blockingFirst()

    override fun subscribeActual(
        observer: Observer<in Fragment>
    ) {
        // Handing over the disposable before running lets the observer dispose early, which the
        // later isDisposed checks honour.
        val disposable = RouteDisposable(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteDisposable (
        @JvmField val observer: Observer<in Fragment>
    ) : MainThreadDisposable(), Runnable {
        override fun run() {
            // A result that is null or not a Fragment is handled as a route that yields nothing.
            val fragment = ARouter.getInstance()
                .build(routePath)
                .navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed()) {
                    observer.onError(
                        NullPointerException(StringDecoder.decode(byteArrayOf(), 228) + routePath + ')')
                    )
                }
                return
            }

            // Emits one fragment and completes unless the observer has disposed.
            if (!isDisposed()) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        override fun onDispose() {}
    }
}
