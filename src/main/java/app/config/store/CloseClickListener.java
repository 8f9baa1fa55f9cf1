/*
 * Creates one shared instance, then its static initializer runs four decoder calls the first time
 * the class loads; their results are not stored.
 */
package app.config.store;

import hidden.StringDecoder;

import hidden.ByteStringDecoder;

public final class CloseClickListener {

    public static final CloseClickListener instance = new CloseClickListener();

    static {
        ByteStringDecoder.decode(new byte[]{}, 111);
        StringDecoder.decode(new byte[]{8}, 237);
        ByteStringDecoder.decode(new byte[]{}, 174);
        StringDecoder.decode(new byte[]{-12}, 50);
    }
}
