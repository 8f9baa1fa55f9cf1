package app.init;

import android.app.Application;
import android.content.Context;

public interface AppInitializer {

  void attachBase(Application app, Context base, boolean isDebug);

  void onAppCreate(Application app);

  void setLevel(Application app, int level);

  void setDebug(Application app, boolean isDebug);

  void onAppStart(Application app);

  /** 指定执行优先级, 越大则优先级越高 */
  int getPriority();
}
