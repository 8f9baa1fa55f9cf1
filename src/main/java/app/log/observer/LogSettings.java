/*
 * Holds one global, mutable appender mode, zero until something assigns it.
 */
package app.log.observer;

/** The xlog settings LogFlushObserver reads: the appender mode (0 = asynchronous, as XlogInitializer opens it). */
public final class LogSettings {
    public static int mode;
}
