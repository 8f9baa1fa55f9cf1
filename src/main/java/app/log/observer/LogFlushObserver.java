/*
 * A shared LiveData observer that flushes the xlog appender whenever the observed Boolean changes
 * to false.
 */
package app.log.observer;

import androidx.lifecycle.Observer;

import com.tencent.mars.xlog.Log;

public final class LogFlushObserver implements Observer {
    public final static LogFlushObserver INSTANCE = new LogFlushObserver();

    @Override
    public final void onChanged(Object obj) {
        // A non-Boolean value throws ClassCastException here, and a null value throws when it is
        // unboxed in the check below.
        Boolean value = (Boolean) obj;
        int mode = LogSettings.mode;
        if (!value) {
            // Flush the xlog appender asynchronously
            Log.appenderFlushSync(false);
        }
    }
}
