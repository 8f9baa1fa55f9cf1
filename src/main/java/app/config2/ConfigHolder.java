package app.config2;

import app.media.model.PlainFunction;

public final class ConfigHolder implements PlainFunction {

    public static final ConfigHolder instance = new ConfigHolder();
}
