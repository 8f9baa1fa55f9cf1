/*
 * Gives every subclass an empty reset, so subclasses implement only the rest of Tracker.
 */
package app.model.tracker;

/**
 * Base of the trackers (written from its one user, NullTracker, which only gives count()): it keeps nothing of its
 * own, so reset() has nothing to clear.
 */
public abstract class BaseTracker implements Tracker {

    @Override
    public void reset() {
    }
}
