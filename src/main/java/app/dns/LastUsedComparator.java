package app.dns;

import java.util.Comparator;

public final class LastUsedComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return y2.d_2.A(((ServerStats)first).updatedAt, ((ServerStats)second).updatedAt);
   }
}
