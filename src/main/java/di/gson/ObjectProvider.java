/*
 * Returns the holder's first dependency itself as the provided object, throwing
 * NullPointerException rather than returning null when that dependency is unset.
 */
package di.gson;

import app.core.AppInitializer;

import hidden.StringDecoder;

import java.util.Objects;

public final class ObjectProvider implements javax.inject.Provider {
    public final DependencyHolder task;

    public ObjectProvider(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        AppInitializer provided = task.dependencyA;
        Objects.requireNonNull(provided, StringDecoder.decode(new byte[]{}, 212));
        return provided;
    }
}
