/*
 * Partial PreferenceStore with fixed answers: it is always active, ignores setActive, and returns
 * 1 from toCode for either input. Subclasses supply getDelayMillis and isEnabledAsync.
 */
package app.prefs;

import hidden.StringDecoder;

public abstract class DefaultPreferenceStore implements PreferenceStore {

  static {
    StringDecoder.decode(new byte[]{}, 65);
  }

  @Override public int toCode(boolean isActive) {
    return 1;
  }

  @Override public boolean isActive() {
    return true;
  }

  @Override
  public void setActive(boolean isActive) {
  }
}
