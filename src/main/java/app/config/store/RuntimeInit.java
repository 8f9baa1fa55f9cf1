/*
 * Creates one shared instance, then runs three decoder calls in its static initializer when the
 * class first loads.
 */
package app.config.store;

import hidden.StringDecoder;

import hidden.ByteStringDecoder;

public final class RuntimeInit {

    public static final RuntimeInit instance = new RuntimeInit();

    static {
        StringDecoder.decode(new byte[]{}, 66);
        ByteStringDecoder.decode(new byte[]{}, 197);
        ByteStringDecoder.decode(new byte[]{}, 224);
    }
}
