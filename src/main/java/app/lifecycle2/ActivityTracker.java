/*
 * Tracks whether the app is in the foreground by counting started activities. A resume while
 * marked background clears the flag and calls onForeground on every strong listener; the count
 * reaching zero on stop, or a UI-hidden trim-memory signal, sets it again and calls onBackground.
 * Because both background paths check the shared flag first, each transition is reported once,
 * whichever signal arrives first. Weak references to created activities are kept in a set and
 * removed when those activities are destroyed.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import hidden.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** 轻量级 Activity 生命周期与前后台切换追踪器（无 Support 依赖） */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public interface Listener { void onForeground(); void onBackground(); }

    private final AtomicBoolean started = new AtomicBoolean(false);
    public HashSet<WeakReference<Activity>> activityRefs = new HashSet<>();
    /**
     * Number of activities started and not yet stopped; for example, two starts then one stop
     * leaves 1, so only the second stop, bringing it to 0, can report background.
     */
    public AtomicInteger started2 = new AtomicInteger(0);
    /**
     * Starts true so the first resume after launch reports foreground.
     */
    public boolean inBackground = true;

    /**
     * Holder idiom: the single instance is created when Holder is first accessed, and the private
     * constructor keeps it the only one.
     */
    public static class Holder { public static final ActivityTracker I = new ActivityTracker(); }
    private final CopyOnWriteArrayList<WeakReference<Listener>> listeners = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<Listener> strongListeners = new CopyOnWriteArrayList<>();

    private ActivityTracker() {}

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityRefs.add(new WeakReference<>(activity));
    }
    @Override public void onActivityStarted(Activity activity) { started2.incrementAndGet(); }
    @Override public void onActivityResumed(Activity activity) {
        if (activity != null && !activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 133))) {
            new WeakReference<>(activity);
        }
        Object ignored = new WeakReference<>(activity);

        if (inBackground) {
            inBackground = false;
            for (Listener l : strongListeners) l.onForeground();
        }
    }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {
        started2.decrementAndGet();
        if (!inBackground && started2.get() == 0) {
            inBackground = true;
            dispatchBackground();
        }
    }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {
        // 清理对已销毁Activity的WeakReference
        for (WeakReference<Activity> ref : activityRefs) {
            if (ref != null && ref.get() == activity) {
                // The break right after removing is needed: continuing the for-each over the
                // modified HashSet would throw ConcurrentModificationException.
                activityRefs.remove(ref);
                break;
            }
        }
    }
    
    @Override public void onTrimMemory(int level) {
        // 界面不可见时视为进入后台
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !inBackground) {
            inBackground = true;
            dispatchBackground();
        }
    }
    
    @Override public void onLowMemory() {}
    @Override public void onConfigurationChanged(Configuration newConfig) {}

    public final void dispatchBackground() {
        for (Listener l : strongListeners) l.onBackground();
    }

}
