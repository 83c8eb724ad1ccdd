/*
 * Checks LatencyStats, a per-server record of latency and outcomes where each record call returns
 * the value to keep using. Latency samples are smoothed and outcomes counted separately. Only 64
 * servers are kept, and the text form reads back to an equal map.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

public class LatencyStatsTest {
   private static ServerStats stats(LatencyStats memory, String key) {
      return (ServerStats) ((Map) memory.stats).get(key);
   }

   @Test
   public void smoothsLatencyAndCountsOutcomes() {
      LatencyStats memory = LatencyStats.EMPTY.recordLatency("a", 100L, 1L).recordLatency("a", 200L, 2L);
      ServerStats a = stats(memory, "a");
      // A 200 ms sample after 100 ms moves rtt only to 130, 30% of the way, while jitter takes the
      // whole 100 ms gap.
      assertEquals(130.0, a.rttMs, 1e-9);
      assertEquals(100.0, a.jitterMs, 1e-9);

      memory = memory.recordResult("a", false, 3L).recordResult("a", false, 4L).recordResult("a", true, 5L);
      a = stats(memory, "a");
      // recordLatency does not count attempts, so three results give three; a success resets
      // consecutive failures, and results leave rtt alone.
      assertEquals(3, a.attempts);
      assertEquals(1, a.successes);
      assertEquals(0, a.consecutiveFailures);
      assertEquals(5L, a.lastSuccessAt);
      assertEquals(4L, a.lastFailureAt);
      assertEquals(130.0, a.rttMs, 1e-9);
   }

   @Test
   public void keepsTheNewest64AndReadsItsOwnText() {
      LatencyStats memory = LatencyStats.EMPTY;
      for (int i = 0; i < 70; i++) {
         memory = memory.recordResult("s" + i, i % 2 == 0, 1000L + i);
      }
      // Seventy servers are recorded at rising times; the six oldest, s0 to s5, are dropped.
      assertEquals(64, ((Map) memory.stats).size());
      assertNull(stats(memory, "s5"));
      assertTrue(((Map) memory.stats).containsKey("s6"));

      memory = memory.recordLatency("s69", 42L, 2000L);
      // A malformed trailing line is skipped rather than failing the whole read.
      LatencyStats read = LatencyStats.deserialize(memory.serialize() + "broken|line\n");
      assertEquals(memory.stats, read.stats);
      // s68 only had results, so its rtt stays null through the round trip.
      assertNull(stats(read, "s68").rttMs);
      // Blank text gives the shared EMPTY instance.
      assertSame(LatencyStats.EMPTY, LatencyStats.deserialize("  "));
   }
}
