/*
 * Exposes a DEFAULT constant and runs one decode call when the class loads.
 */
package app.click;

import hidden.StringDecoder;

public final class StringTable {

    public static final StringTable DEFAULT = null;

    static {
        StringDecoder.decode(new byte[]{}, 99);
    }
}
