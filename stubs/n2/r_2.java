// Stand-in for kotlinx.serialization.json.JsonNames under its shrunk name (see README).
package n2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface r_2 {
   String[] names();
}
