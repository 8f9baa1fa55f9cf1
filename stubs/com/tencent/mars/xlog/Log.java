// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log (com.tencent.mars:mars-xlog). The real library
// is an AAR whose Xlog needs the native libmarsxlog.so and libc++_shared.so, built for Android only, so it
// cannot load in Robolectric's host JVM. Same static facade: it hands each line to the LogImp set with
// setLogImp, or to android.util.Log while none is set. Only the members the app calls.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    /** What a log back end (Xlog) does for the facade. */
    public interface LogImp {
        void logV(String tag, String log);

        void logD(String tag, String log);

        void logI(String tag, String log);

        void logW(String tag, String log);

        void logE(String tag, String log);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays);

        void appenderClose();

        void appenderFlush(boolean isSync);

        void setConsoleLogOpen(boolean isOpen);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        LogImp imp = logImp;
        if (imp != null) imp.appenderOpen(level, mode, cacheDir, logDir, nameprefix, cacheDays);
    }

    public static void appenderClose() {
        LogImp imp = logImp;
        if (imp != null) imp.appenderClose();
    }

    public static void appenderFlushSync(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) imp.appenderFlush(isSync);
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        LogImp imp = logImp;
        if (imp != null) imp.setConsoleLogOpen(isOpen);
    }

    public static void v(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logV(tag, msg); else android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logD(tag, msg); else android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logI(tag, msg); else android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logW(tag, msg); else android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) imp.logE(tag, msg); else android.util.Log.e(tag, msg);
    }
}
