package app.fragment.flow;

import app.common.ElapsedTimer;
import app.media.model.Consumer2;
import app.lifecycle.observe.PermissionRequester;
import hidden.StringCipher;

import hidden.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownCallback implements Consumer2<Boolean> {

    public final ElapsedTimer config;
    public final AtomicInteger pendingCount;
    public final Runnable onComplete;

    public CountdownCallback(ElapsedTimer config, AtomicInteger pendingCount, Runnable onComplete) {
        this.config = config;
        this.pendingCount = pendingCount;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Boolean result) {

        PermissionRequester.INSTANCE
                .getPermissionLoader()
                .debug("", StringCipher.decode(new byte[]{}, 175)  + config.elapsedMillis() + StringDecoder.decode(new byte[]{}, 194));
        pendingCount.decrementAndGet();
        onComplete.run();
    }
}
