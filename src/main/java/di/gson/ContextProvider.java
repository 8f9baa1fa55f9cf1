/*
 * Returns the application from the holder's first dependency as a context object, failing fast
 * with NullPointerException when that application is missing.
 */
package di.gson;

import android.app.Application;

import hidden.StringCodec;

import java.util.Objects;

public final class ContextProvider implements javax.inject.Provider {
    public final DependencyHolder task;

    public ContextProvider(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        Application provided = task.dependencyA.getApplication();
        Objects.requireNonNull(provided, StringCodec.decode(new byte[]{}, 218));
        return provided;
    }
}
