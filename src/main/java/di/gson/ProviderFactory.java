/*
 * Hands out the holder's second dependency, a fragment, rejecting a null value with
 * NullPointerException so callers of get never receive null.
 */
package di.gson;

import app.core.BoostFragment;

import hidden.StringCodec;

import java.util.Objects;

public final class ProviderFactory implements javax.inject.Provider {
    public final DependencyHolder task;

    public ProviderFactory(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        BoostFragment provided = task.dependencyB;
        Objects.requireNonNull(provided, StringCodec.decode(new byte[]{}, 189));
        return provided;
    }
}
