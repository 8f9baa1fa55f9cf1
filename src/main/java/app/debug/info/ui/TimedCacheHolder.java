package app.debug.info.ui;

import java.util.concurrent.TimeUnit;

import app.device.util.ExpiringValue;

/**
 * Holds one shared ExpiringValue<Boolean>, built with three hours expressed in milliseconds
 * (10,800,000).
 */
public final class TimedCacheHolder {

    public static final TimedCacheHolder instance = new TimedCacheHolder();

    public static final ExpiringValue<Boolean> cache = new ExpiringValue<>(TimeUnit.HOURS.toMillis(3));

}
