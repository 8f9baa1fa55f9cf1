package app.itemlist;

import app.info.AppInfoKt;

public final class StopServiceTask implements Runnable {

    public static final StopServiceTask INSTANCE = new StopServiceTask();

    @Override
    public final void run() {
        AppInfoKt.reportUsage();
    }
}
