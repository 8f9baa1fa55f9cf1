/*
 * Public, non-final static slot holding the app's Application instance.
 */
package app.sysinfo;

import android.app.Application;

public final class AppContextHolder {
    public static Application application;
}
