package app.dns;

import java.util.List;

public final class RateLimiter {
   public static final List NO_DELAYS = C1.o_2.X0(new Long[]{0L, 1000L, 2000L, 4000L});
   public final int maxAttempts;
   public final List delaysMs;
   public final C1.k_2 timestamps;
   public final long windowMillis;

   public RateLimiter() {
      this.maxAttempts = 4;
      this.windowMillis = 600000L;
      this.delaysMs = NO_DELAYS;
      this.timestamps = new C1.k_2();
   }

   // Drops timestamps older than the window and returns how many remain.
   public final int countRecent(long now) {
      while(true) {
         C1.k_2 timestamps = this.timestamps;
         if (timestamps.isEmpty() || now - ((Number)timestamps.first()).longValue() <= this.windowMillis) {
            return timestamps.b();
         }

         timestamps.removeFirst();
      }
   }
}
