package app.core;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.cache.dao.PrefsStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbetec.CacheInitializer;
import com.tencent.mmkv.MMKV;

/**
 * The steps of the app's start that tests need and that run under Robolectric: the application context, the app
 * component (AppInitializer.loadPlugins, without the process checks that stop on hidden service names), MMKV
 * (the cache plugin) and the router.
 */
public final class StartedApp {
    private StartedApp() {
    }

    public static Application start() {
        Application application = ApplicationProvider.getApplicationContext();
        app.sysinfo.AppContextHolder.application = application;
        // Each test has a new application: drop the component and the MMKV context that an earlier
        // test's start left behind
        AppContextHolder.appComponent = null;
        MMKV.initialize(application);
        new AppInitializer(application) {
            @Override
            public String getProcessName() {
                return application.getPackageName();
            }
        }.loadPlugins(null);
        new CacheInitializer().attachBase(application, application, true);
        ARouter.init(application);
        // The app's preferences outlive a test (the store keeps the first one): start as a fresh install
        PrefsStore.INSTANCE.getPrefs().edit().clear().commit();
        return application;
    }
}
