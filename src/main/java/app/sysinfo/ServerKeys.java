/*
 * Singleton logger that writes info entries under a tag decoded once at class load.
 */
package app.sysinfo;

import app.logging.BaseLogger;

import hidden.StringDecoder;

public final class ServerKeys extends BaseLogger {
    public static final ServerKeys instance = new ServerKeys();
    public static String serverKey = StringDecoder.decode(new byte[]{}, 59);

    /**
     * Passes null as the third argument to info.
     */
    public void logWithKey(String key, String value) { info(key, value, null); }

    /**
     * Static shortcut that routes every call through the shared instance.
     */
    public static void log(String key, String value) { instance.logWithKey(key, value); }

    @Override
    public String getTag() {
        return serverKey;
    }
}
