/*
 * Singleton logger whose tag comes from a string decoded once at class load into a public,
 * non-final static field that getTag returns.
 */
package app.image.loader.impl;

import app.logging.BaseLogger;

import hidden.StringDecoder;

public final class ImageCacheKey extends BaseLogger {
    public static final ImageCacheKey instance = new ImageCacheKey();
    public static String cacheKey = StringDecoder.decode(new byte[]{}, 47);

    @Override
    public String getTag() {
        return cacheKey;
    }
}
