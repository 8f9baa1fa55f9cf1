/*
 * Decodes one string at class load and discards it; its instance field is fixed at null.
 */
package app.sysinfo;

import hidden.StringDecoder;

public final class PlatformConfig {
    public static final PlatformConfig instance = null;

    static {
        StringDecoder.decode(new byte[]{}, 34);
    }
}
