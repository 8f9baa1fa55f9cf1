// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Xlog (com.tencent.mars:mars-xlog), whose natives
// cannot load in Robolectric's host JVM. Instead of the mmap'd log file it writes each line to
// android.util.Log, from appenderOpen until appenderClose, at the opened level and above.
// Only the members the app calls.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {

    /** The settings the app fills in before Log.appenderOpen. */
    public static class XLogConfig {
        public int level = Log.LEVEL_INFO;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private volatile boolean open;
    private volatile int level = Log.LEVEL_VERBOSE;
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        // No log files are kept, so there are none to expire.
    }

    @Override
    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        // mode, cacheDir, logDir, nameprefix and cacheDays are ignored and no file is opened,
        // where the library writes its log files under logDir, named by nameprefix.
        this.level = level;
        open = true;
    }

    @Override
    public void appenderClose() {
        open = false;
    }

    @Override
    public void appenderFlush(boolean isSync) {
        // android.util.Log keeps nothing buffered here.
    }

    @Override
    public void setConsoleLogOpen(boolean isOpen) {
        // The lines already go to android.util.Log, the console.
    }

    @Override
    public void logV(String tag, String log) {
        if (open && level <= Log.LEVEL_VERBOSE) android.util.Log.v(tag, log);
    }

    @Override
    public void logD(String tag, String log) {
        if (open && level <= Log.LEVEL_DEBUG) android.util.Log.d(tag, log);
    }

    @Override
    public void logI(String tag, String log) {
        if (open && level <= Log.LEVEL_INFO) android.util.Log.i(tag, log);
    }

    @Override
    public void logW(String tag, String log) {
        if (open && level <= Log.LEVEL_WARNING) android.util.Log.w(tag, log);
    }

    @Override
    public void logE(String tag, String log) {
        if (open && level <= Log.LEVEL_ERROR) android.util.Log.e(tag, log);
    }
}
