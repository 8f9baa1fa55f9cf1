package app.init;

import android.app.Application;
import android.content.Context;

public interface AppInitializer {

  void attachBase(Application app, Context base, boolean isDebug);

  void onAppCreate(Application app);

  void setLevel(Application app, int level);

  void setDebug(Application app, boolean isDebug);

  void onAppStart(Application app);

  // The Application callbacks that app/core/BaseApplication.kt hands to the plugins; the plugins hold them under
  // the names above (XlogInitializer closes its log appender in onAppCreate, setLevel takes the trim level).
  default void onTerminate(Application app) { onAppCreate(app); }

  default void onTrimMemory(Application app, int level) { setLevel(app, level); }

  default void onLowMemory(Application app) { onAppStart(app); }

  /** 指定执行优先级, 越大则优先级越高 */
  int getPriority();
}
