/*
 * Singleton logger whose tag is decoded once in the static initializer and returned by getTag; the
 * TAG field stays public and can be reassigned.
 */
package app.sdk.core.feature.ads.settings;

import app.logging.BaseLogger;

import hidden.StringDecoder;

public final class SettingsLogger extends BaseLogger {
    public static final SettingsLogger INSTANCE = new SettingsLogger();
    public static String TAG;

    @Override
    public String getTag() {
        return TAG;
    }

    static {
        TAG = StringDecoder.decode(new byte[]{}, 194);
    }
}
