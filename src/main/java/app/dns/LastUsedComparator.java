/*
 * Orders ServerStats by updatedAt ascending, so the least recently updated come first;
 * LatencyStats.withStats uses this order to pick entries to evict.
 */
package app.dns;

import java.util.Comparator;

public final class LastUsedComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((ServerStats)first).updatedAt, ((ServerStats)second).updatedAt);
   }
}
