package app.itemlist;

import app.info.AppInfoKt;

public final class StartServiceTask implements Runnable {

    public static final StartServiceTask INSTANCE = new StartServiceTask();

    @Override
    public final void run() {
        AppInfoKt.reportStatus();
    }
}
