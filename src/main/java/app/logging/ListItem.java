/*
 * Single-method sink that writes one log line with a priority, tag, message and throwable.
 */
package app.logging;

public interface ListItem {
    void println(int priority, String tag, String message, Throwable throwable);
}
