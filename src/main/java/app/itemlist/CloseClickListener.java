package app.itemlist;

public final class CloseClickListener implements Runnable {

    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
