package app.config.util;

import app.logging.BaseLogger;
import hidden.TextDecoder;

public final class ConfigKeys extends BaseLogger {
    public static final ConfigKeys INSTANCE = new ConfigKeys();
    public static String key = TextDecoder.decode(new byte[]{}, 81);

    @Override
    public String getTag() {
        return key;
    }
}
