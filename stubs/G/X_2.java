// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy (merged with the type of Composer.Empty) under its shrunk name (see README).
package G;

public final class X_2 {
    /** structuralEqualityPolicy() */
    public static final X_2 j = new X_2();
}
