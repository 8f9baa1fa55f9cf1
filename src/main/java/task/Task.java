/*
 * Runs execute at most once per instance; any later or concurrent run call returns without
 * executing it.
 */
package task;

public abstract class Task implements Runnable {
    public volatile int started;

    public abstract void execute();

    @Override
    public final void run() {
        if (started > 0)
            return;
        synchronized (this) {
            if (started > 0)
                return;
            started++;
        }
        execute();
    }

}
