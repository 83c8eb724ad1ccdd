// Stand-in for androidx.collection.MutableScatterSet under its shrunk name (see README); library-internal only.
package j;

import java.util.LinkedHashSet;
import java.util.Set;

public final class C_2 {
    private final Set<Object> elements = new LinkedHashSet<>();

    /** add */
    public boolean a(Object element) {
        return elements.add(element);
    }

    /** remove */
    public boolean j(Object element) {
        return elements.remove(element);
    }

    /** isEmpty */
    public boolean g() {
        return elements.isEmpty();
    }
}
