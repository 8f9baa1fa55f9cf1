package di.gson;

import android.os.HandlerThread;

import app.device.util.HandlerThreadHolder;

import hidden.StringDecoder;

import java.util.Objects;

public final class HandlerThreadProvider implements javax.inject.Provider {
    public final DependencyHolder task;

    public HandlerThreadProvider(DependencyHolder task) {
        this.task = task;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(task);
        // Touches the holder so its static state is initialised before the lazy thread is read.
        HandlerThreadHolder holder = HandlerThreadHolder.INSTANCE;
        HandlerThread provided = (HandlerThread) holder.getThread();
        Objects.requireNonNull(provided, StringDecoder.decode(new byte[]{}, 178));
        return provided;
    }
}
