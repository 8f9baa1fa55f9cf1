/*
 * Contract for emitting named events, either bare or with string key-value parameters.
 */
package app.event.listener;

import java.util.Map;

public interface EventSink {
    void emitEvent(String eventName);
    void emitEventWithParams(String eventName, Map<String, String> params);
}
