/*
 * A static initializer runs two decoder calls when the class loads; the instance field is null
 * rather than an object.
 */
package app.config.store;

import hidden.StringDecoder;

import hidden.ByteStringDecoder;

public final class EmptyHolder {

    public static final EmptyHolder instance = null;

    static {
        ByteStringDecoder.decode(new byte[]{}, 193);
        StringDecoder.decode(new byte[]{}, 48);
    }
}
