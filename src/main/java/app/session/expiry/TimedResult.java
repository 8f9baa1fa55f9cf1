/*
 * Holds a run's timestamp and outcome as public fields; because it is Serializable, it can be
 * written out and read back.
 */
package app.session.expiry;

import java.io.Serializable;

/** When a sync task last ran and whether it succeeded; kept in the preferences between runs. */
public final class TimedResult implements Serializable {
    public long millis;
    public boolean success;

    public TimedResult(long millis, boolean success) {
        this.millis = millis;
        this.success = success;
    }

    /**
     * Negative if the stored time lies ahead of the system clock.
     */
    public long getElapsedMillis() {
        return System.currentTimeMillis() - millis;
    }

    public boolean isSuccess() {
        return success;
    }
}
