package app.common;

import android.os.SystemClock;

public final class ElapsedTimer {
   public long startTimeMillis;

   // Returns -1 while no start time has been recorded.
   public final long elapsedMillis() {
      if (this.startTimeMillis == 0L) {
         return -1L;
      }
      long now = SystemClock.elapsedRealtime();
      return Math.abs(this.startTimeMillis - now);
   }
}
