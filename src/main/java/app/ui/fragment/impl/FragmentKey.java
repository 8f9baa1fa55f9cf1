/*
 * Singleton logger whose getTag returns a string decoded once at class load into a public static
 * field.
 */
package app.ui.fragment.impl;

import app.logging.BaseLogger;
import hidden.TextDecoder;

public final class FragmentKey extends BaseLogger {
    public static final FragmentKey instance = new FragmentKey();
    public static String fragmentKey = TextDecoder.decode(new byte[]{}, 40);

    @Override
    public String getTag() {
        return fragmentKey;
    }
}
