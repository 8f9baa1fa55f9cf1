/*
 * Exposes one shared instance. Loading the class runs four StringDecoder.decode calls, each with a
 * different integer, in its static initializer.
 */
package app.ledger.records;

import hidden.StringDecoder;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    static {
        // The decoded values are not kept.
        StringDecoder.decode(new byte[]{}, 171);
        StringDecoder.decode(new byte[]{}, 121);
        StringDecoder.decode(new byte[]{}, 12);
        StringDecoder.decode(new byte[]{}, 51);
    }
}
