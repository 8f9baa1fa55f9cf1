/*
 * Contract for a preference store: an active flag, a boolean-to-code mapping, a delay per wake
 * count and an asynchronous enabled check.
 */
package app.prefs;

import kotlin.coroutines.Continuation;

public interface PreferenceStore {

  boolean isActive();

  void setActive(boolean isActive);

  int toCode(boolean isNotWifi);

  long getDelayMillis(int wakeCount);

  /**
   * Follows Kotlin's suspend calling convention: it returns the Boolean result directly or the
   * COROUTINE_SUSPENDED marker, then resumes through the continuation.
   */
  Object isEnabledAsync(Continuation<? super Boolean> continuation);
}
