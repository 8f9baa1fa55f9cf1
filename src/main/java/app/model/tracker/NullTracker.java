/*
 * A tracker whose count is fixed at zero, with all other behaviour inherited from BaseTracker.
 */
package app.model.tracker;

public final class NullTracker extends BaseTracker {

    @Override
    public int count() {
        return 0;
    }
}
