/*
 * Singleton typed as a PlainFunction from Object to Boolean; it declares no members beyond its
 * instance.
 */
package app.config2;

import app.media.model.PlainFunction;

public final class ConfigHolder implements PlainFunction<Object, Boolean> {

    public static final ConfigHolder instance = new ConfigHolder();
}
