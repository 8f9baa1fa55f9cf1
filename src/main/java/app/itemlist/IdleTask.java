package app.itemlist;

public final class IdleTask implements Runnable {

    public static final IdleTask INSTANCE = new IdleTask();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
