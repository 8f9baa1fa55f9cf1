package app.config.util;

import app.logging.BaseLogger;
import hidden.TextDecoder;

public final class ConfigKeys extends BaseLogger {
    public static final ConfigKeys INSTANCE = new ConfigKeys();
    public static String key = TextDecoder.decode(new byte[]{}, 81);

    /** Where the last answers of the config server are kept as JSON (RemoteDataSource's save and cached reads). */
    public static final String KEY_CACHED_CONFIG_JSON = "cached_config_json";
    public static final String KEY_CACHED_RANK_JSON = "cached_rank_json";
    public static final String KEY_CACHED_SWITCH_JSON = "cached_switch_json";

    @Override
    public String getTag() {
        return key;
    }
}
