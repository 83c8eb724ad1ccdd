/*
 * Sliding-window attempt counter: millisecond timestamps are kept oldest first in a deque, and
 * countRecent drops those more than windowMillis (ten minutes) old before counting. maxAttempts is
 * 4, and delaysMs lists 0, 1, 2 and 4 seconds.
 */
package app.dns;

import java.util.List;

public final class RateLimiter {
   public static final List NO_DELAYS = kotlin.collections.CollectionsKt.listOf(new Long[]{0L, 1000L, 2000L, 4000L});
   public final int maxAttempts;
   public final List delaysMs;
   public final kotlin.collections.ArrayDeque timestamps;
   public final long windowMillis;

   public RateLimiter() {
      this.maxAttempts = 4;
      this.windowMillis = 600000L;
      this.delaysMs = NO_DELAYS;
      this.timestamps = new kotlin.collections.ArrayDeque();
   }

   // Drops timestamps older than the window and returns how many remain.
   public final int countRecent(long now) {
      while(true) {
         kotlin.collections.ArrayDeque timestamps = this.timestamps;
         // Only the front entry is checked, so the deque must hold timestamps in ascending order;
         // an entry exactly windowMillis old is kept. Example: at now 700000, a front entry at
         // 50000 is 650000 old and is removed, while one at 100000 is exactly 600000 old and
         // stays.
         if (timestamps.isEmpty() || now - ((Number)timestamps.first()).longValue() <= this.windowMillis) {
            return timestamps.size();
         }

         timestamps.removeFirst();
      }
   }
}
