package app.feature.page.timing;

import app.cache.dao.PrefsStore;
import hidden.TextDecoder;

import hidden.StringDecoder;

public final class ElapsedTimer {
    public static final ElapsedTimer instance = new ElapsedTimer();

    static {
        TextDecoder.decode(new byte[]{}, 220);
        TextDecoder.decode(new byte[]{}, 162);
        StringDecoder.decode(new byte[]{}, 25);
        StringDecoder.decode(new byte[]{}, 104);
    }

    public final long getElapsedTime() {
        return PrefsStore.getInstance().getLong2(StringDecoder.decode(new byte[]{}, 202), 0L);
    }
}
