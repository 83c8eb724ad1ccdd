/*
 * Orders items in one of three ways, chosen by kind. Kind 0 puts server entries whose profile URI
 * equals a given string first. Kind 1 uses a delegate comparator and breaks ties on field c. Other
 * kinds use another SortComparator and break ties on the integer field g in ascending order.
 */
package app.vpn.ui;

import java.util.Comparator;

import app.dns.ServerEntry;

public final class SortComparator implements Comparator {
    public final int kind;

    public final Object delegate;

    public SortComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String uri = ((ServerEntry) second).profile.getUri();
                String str = (String) this.delegate;
                // Booleans compare false before true, and the arguments are swapped so a match
                // sorts first. If first matches and second does not, compareValues(false, true) is
                // negative and first comes earlier; two matches or two misses compare equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(uri, str)), Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(((ServerEntry) first).profile.getUri(), str)));
            case 1:
                int compare = ((Comparator) this.delegate).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                // Reached only when the delegate returns 0; the c fields are then ordered by
                // p0.D_2.M.
                p0.D_2 left = ((w0.m_2) first).c;
                p0.D_2 right = ((w0.m_2) second).c;
                return p0.D_2.M.compare(left, right);
            default:
                int compare2 = ((SortComparator) this.delegate).compare(first, second);
                return compare2 != 0 ? compare2 : kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((w0.m_2) first).g), Integer.valueOf(((w0.m_2) second).g));
        }
    }

    /**
     * Shortcut that sets kind 1 with the given comparator as delegate.
     */
    public SortComparator(Comparator comparator) {
        this.kind = 1;
        this.delegate = comparator;
    }
}
