package app.settings.wrap;

import app.support.text.codec.cipher.StringCipher;

public final class FlagHolder {
    public static boolean flag;
    public static final FlagHolder NONE = null;

    static {
        StringCipher.decode(new byte[]{}, 175);
    }
}
