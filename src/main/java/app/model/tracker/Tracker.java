/*
 * Contract for a source that reports an integer count and can reset it.
 */
package app.model.tracker;

public interface Tracker {

    int count();

    void reset();
}
