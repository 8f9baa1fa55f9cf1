package app.settings.wrap;

import hidden.StringCipher;

public final class FlagHolder {
    public static boolean flag;
    public static final FlagHolder NONE = null;

    static {
        StringCipher.decode(new byte[]{}, 175);
    }
}
