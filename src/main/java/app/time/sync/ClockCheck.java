/*
 * Checks whether the wall clock has moved in step with the monotonic elapsed-realtime clock since
 * a pair of base readings. wallClockBase and elapsedBase must be captured at the same instant for
 * the comparison to mean anything. isClockConsistent measures how far each clock has advanced,
 * logs both deltas, and accepts a gap under one second. A positive pendingCount skips the check
 * entirely.
 */
package app.time.sync;

import android.os.SystemClock;

import hidden.StringDecoder;

import app.logging.BaseLogger;
import app.sysinfo.ServerKeys;
import hidden.TextDecoder;

public final class ClockCheck {

  public long pendingCount;

  public long wallClockBase;
  /**
   * Uses SystemClock.elapsedRealtime milliseconds, which keep counting through deep sleep and are
   * unaffected by wall-clock changes.
   */
  public long elapsedBase;

  static {
    StringDecoder.decode(new byte[]{}, 248);
  }

  public final boolean isClockConsistent() {
    if (pendingCount > 0) {
      return true;
    }

    // Wall clock and elapsed time must have advanced by about the same amount.
    final long wallDelta = System.currentTimeMillis() - wallClockBase;
    final long elapsedDelta = SystemClock.elapsedRealtime() - elapsedBase;
    ServerKeys.instance.info(StringDecoder.decode(new byte[]{}, 52),
        TextDecoder.decode(new byte[]{}, 29) + wallDelta
        + TextDecoder.decode(new byte[]{}, 70) + elapsedDelta, null);
    // For example, after 5000 ms of elapsed time, a wall delta of 5400 gives 400 and passes. A
    // clock set 2 s ahead gives 7000 − 5000 = 2000 and fails. The absolute value makes backward
    // changes fail too.
    return Math.abs(wallDelta - elapsedDelta) < 1000;
  }

  @Override public String toString() {
    return StringDecoder.decode(new byte[]{}, 73) + pendingCount
        + StringDecoder.decode(new byte[]{}, 142) + wallClockBase
        + TextDecoder.decode(new byte[]{}, 178) + elapsedBase + ")";
  }
}
