/*
 * Creates one shared instance, then runs two decoder calls in its static initializer when the
 * class loads.
 */
package app.config.store;

import hidden.StringDecoder;

public final class ResourceKeys {

    public static final ResourceKeys instance = new ResourceKeys();

    static {
        StringDecoder.decode(new byte[]{}, 140);
        StringDecoder.decode(new byte[]{-114, -65}, 5);
    }
}
