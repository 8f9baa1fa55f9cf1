/*
 * Named service with a readiness check and create, resume, pause and destroy lifecycle hooks.
 */
package app.web.info;

public interface AppInfoService {
    String getName();
    boolean isReady();
    void onCreate();
    void onResume();
    void onPause();
    void onDestroy();
}
