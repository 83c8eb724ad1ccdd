// Stand-in for okhttp3.MediaType under its shrunk name (see README).
package q2;

import java.util.regex.Pattern;

public final class q_2 {
   /** The companion's type/subtype pattern; callers only read it to initialize the class. */
   public static final Pattern c = Pattern.compile("([a-zA-Z0-9!#$%&'*+.^_`{|}~-]+)/([a-zA-Z0-9!#$%&'*+.^_`{|}~-]+)");
   public final okhttp3.MediaType real;

   public q_2(okhttp3.MediaType real) {
      this.real = real;
   }

   @Override
   public String toString() {
      return real.toString();
   }
}
