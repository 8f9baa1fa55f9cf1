/*
 * Contract for a typed key-value store, with getters that fall back to a caller default and
 * matching setters for booleans, longs, strings and serializable objects.
 */
package app.cache.prefs;

import java.io.Serializable;

public interface KeyValueStore {
    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);

    <T extends Serializable> T getObject(String key, Class<T> type);

    String getString(String key, String defaultValue);

    final class PrefsStore {
        public static String getString(KeyValueStore keyValueStore, String key, String defaultValue, int mask, Object unused) {
            // The caller's defaultValue is ignored, and bit 2 of mask picks the default instead:
            // mask 3 gives 3 & 2 = 2, so the default is the empty string, while mask 1 gives 0, so
            // the default is null.
            return keyValueStore.getString(key, (mask & 2) != 0 ? "" : null);
        }
    }

    void putBoolean(String key, boolean value);

    void putLong(String key, long value);

    void putObject(String key, Serializable value);

    void putString(String key, String value);
}
