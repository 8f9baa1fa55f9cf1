/*
 * A single shared count, starting at zero, that callers read and write directly.
 */
package app.navigation.event

/** Count of ad-page events in a row; [EventConsumer] resets and logs it. Written from its caller. */
object EventCounter {
    var count: Int = 0
}
