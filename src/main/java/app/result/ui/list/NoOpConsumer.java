/*
 * Shared Consumer2 that does nothing but cast its argument to EventInfo, so other types throw
 * ClassCastException.
 */
package app.result.ui.list;

import app.cache.entry.EventInfo;
import app.media.model.Consumer2;

public final class NoOpConsumer implements Consumer2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        EventInfo eventInfo = (EventInfo) obj;
    }
}
