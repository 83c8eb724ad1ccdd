/*
 * Pairs a k0_2 with a Z_2 in two final fields and has no other behavior.
 */
package app.font;

import A.Z_2;

import G.k0_2;

public final class ResolvedPair {
    public final k0_2 first;
    public final Z_2 second;
    public ResolvedPair(k0_2 first, Z_2 second) {
        this.first = first;
        this.second = second;
    }
}
