// Stand-in for Dagger's dagger.internal.DoubleCheck (com.google.dagger:dagger, which the local repository does not
// hold): a provider that asks its delegate once and then keeps the value. di.gson.ServiceModule uses the constructor
// and the UNINITIALIZED sentinel directly, as Dagger's generated code had them inlined, so both are public here.
package dagger.internal;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
