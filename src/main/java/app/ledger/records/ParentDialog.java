/*
 * Holds a null NONE constant, and loading the class runs one TextDecoder.decode call.
 */
package app.ledger.records;

import hidden.TextDecoder;

public final class ParentDialog {
    public static final ParentDialog NONE = null;

    static {
        TextDecoder.decode(new byte[]{}, 242);
    }

}
