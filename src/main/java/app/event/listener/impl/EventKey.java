/*
 * Singleton logger whose getTag returns a string decoded once at class load into a public,
 * non-final static field.
 */
package app.event.listener.impl;

import app.logging.BaseLogger;

import hidden.StringDecoder;

public final class EventKey extends BaseLogger {
    public static final EventKey instance = new EventKey();
    public static String eventKey = StringDecoder.decode(new byte[]{}, 155);

    @Override
    public String getTag() {
        return eventKey;
    }
}
