/*
 * Keeps per-server connection statistics keyed by a server key, and treats the map as immutable.
 * recordLatency, recordResult and withStats each copy the map and return a new LatencyStats,
 * leaving the receiver unchanged. withStats also caps the map at 64 entries by evicting those with
 * the oldest updatedAt. serialize and deserialize convert the map to and from lines of nine
 * pipe-separated fields, so the field order in the two methods must match.
 */
package app.dns;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LatencyStats {
   /**
    * Shared starting value. Its map is the Kotlin empty map, which withStats copies into a HashMap
    * before adding anything.
    */
   public static final LatencyStats EMPTY = new LatencyStats(kotlin.collections.MapsKt.emptyMap());
   public final Object stats;

   public LatencyStats(Map stats) {
      this.stats = stats;
   }

   /** Reads what serialize wrote; null or blank text gives EMPTY and a bad line is skipped. */
   public static LatencyStats deserialize(String text) {
      if (text == null || text.isBlank()) {
         return EMPTY;
      }
      HashMap map = new HashMap();
      // split drops the trailing empty string left after the final newline that serialize writes.
      // A blank line inside the text gives a one-element array, whose f[1] access throws and is
      // caught. When two lines share a key, the later line wins.
      for (String line : text.split("\n")) {
         String[] f = line.split("\\|", -1);
         try {
            // Fields 4 and 5 may be empty, meaning no rtt or jitter sample. The other seven must
            // be present and parse as numbers, or the whole line is skipped.
            map.put(f[0], new ServerStats(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                  f[4].isEmpty() ? null : Double.valueOf(f[4]), f[5].isEmpty() ? null : Double.valueOf(f[5]),
                  Long.parseLong(f[6]), Long.parseLong(f[7]), Long.parseLong(f[8])));
         } catch (RuntimeException e) {
            // A line that does not have the nine fields is left out.
         }
      }
      return new LatencyStats(map);
   }

   public final String serialize() {
      StringBuilder builder = new StringBuilder("");

      // Lines come out in HashMap iteration order, which deserialize does not depend on because it
      // keys each line by its first field.
      for (ServerStats entry : (Collection<ServerStats>)((Map)this.stats).values()) {
         builder.append(entry.key);
         builder.append('|');
         builder.append(entry.attempts);
         builder.append('|');
         builder.append(entry.successes);
         builder.append('|');
         builder.append(entry.consecutiveFailures);
         builder.append('|');
         String jitterText = "";
         Double rtt = entry.rttMs;
         String rttText;
         // A null rtt or jitter is written as an empty field, which deserialize reads back as
         // null.
         if (rtt == null || (rttText = rtt.toString()) == null) {
            rttText = "";
         }

         builder.append(rttText);
         builder.append('|');
         Double jitter = entry.jitterMs;
         if (jitter != null) {
            String text = jitter.toString();
            if (text != null) {
               jitterText = text;
            }
         }

         builder.append(jitterText);
         builder.append('|');
         builder.append(entry.lastSuccessAt);
         builder.append('|');
         builder.append(entry.lastFailureAt);
         builder.append('|');
         builder.append(entry.updatedAt);
         builder.append('\n');
      }

      return builder.toString();
   }

   // Exponentially smoothed round-trip time and jitter (factor 0.3).
   public final LatencyStats recordLatency(String key, long latency, long now) {
      ServerStats existing = (ServerStats)((Map)this.stats).get(key);
      ServerStats current = existing == null ? new ServerStats(key) : existing;

      Double rtt = current.rttMs;
      // Example: with rtt 100 and a new sample of 200, smoothedRtt is 100 + 100 × 0.3 = 130 and
      // the raw deviation is 100. With a previous jitter of 10, the new jitter is 10 + (100 − 10)
      // × 0.3 = 37.
      double smoothedRtt = rtt == null ? latency : rtt.doubleValue() + (latency - rtt.doubleValue()) * 0.3D;
      Double deviation;
      // The first sample only seeds rtt, and jitter stays as it was (null for a new key). A later
      // sample yields a deviation, which becomes jitter directly when no jitter existed yet.
      if (rtt == null) {
         deviation = null;
      } else {
         deviation = Math.abs(latency - rtt.doubleValue());
      }

      Double jitter = current.jitterMs;
      if (deviation != null) {
         if (jitter != null) {
            double previous = jitter;
            deviation = (deviation - jitter) * 0.3D + previous;
         }

         jitter = deviation;
      }

      // updatedAt becomes now, which is the value eviction in withStats orders by.
      ServerStats updated = ServerStats.copy(current, 0, 0, 0, smoothedRtt, jitter, 0L, 0L, now, 207);
      return this.withStats(key, updated);
   }

   public final LatencyStats recordResult(String key, boolean success, long now) {
      ServerStats existing = (ServerStats)((Map)this.stats).get(key);
      ServerStats current = existing == null ? new ServerStats(key) : existing;

      // Attempts always grow by one. A success resets consecutiveFailures to 0 and stamps
      // lastSuccessAt; a failure adds one to consecutiveFailures and stamps lastFailureAt.
      int attempts = current.attempts + 1;
      int successes = current.successes;
      ServerStats updated = ServerStats.copy(current, attempts, success ? successes + 1 : successes, success ? 0 : current.consecutiveFailures + 1, (Double)null, (Double)null, success ? now : current.lastSuccessAt, success ? current.lastFailureAt : now, now, 49);
      return this.withStats(key, updated);
   }

   // Keeps at most 64 entries, dropping the least recently updated ones.
   public final LatencyStats withStats(String key, ServerStats value) {
      HashMap map = new HashMap((Map)this.stats);
      map.put(key, value);
      // Removes size minus 64 entries, those with the oldest updatedAt, which is one entry when a
      // single key is added to a full map. The value just inserted is evicted too if its updatedAt
      // is older than every other entry's.
      if (map.size() > 64) {
         Collection values = map.values();
         List sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable)values, new LastUsedComparator());
         Iterator iterator = kotlin.collections.CollectionsKt.take(sorted, map.size() - 64).iterator();

         while(iterator.hasNext()) {
            map.remove(((ServerStats)iterator.next()).key);
         }
      }

      return new LatencyStats(map);
   }
}
