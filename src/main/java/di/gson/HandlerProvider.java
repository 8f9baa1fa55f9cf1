/*
 * Creates a fresh main-looper Handler on every get call; the holder itself is only null-checked,
 * so a null holder throws before any Handler is built.
 */
package di.gson;

import android.os.Handler;
import android.os.Looper;

import hidden.StringDecoder;

import java.util.Objects;

public final class HandlerProvider implements javax.inject.Provider {
    public final DependencyHolder task;

    public HandlerProvider(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(task);
        Handler provided = new Handler(Looper.getMainLooper());
        // The decoded text is not used.
        StringDecoder.decode(new byte[]{}, 104);
        return provided;
    }
}
