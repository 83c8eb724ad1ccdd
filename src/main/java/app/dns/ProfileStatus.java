package app.dns;

/**
 * UNKNOWN is declared last, so its ordinal is 3.
 */
public enum ProfileStatus {
    GOOD,
    UNSTABLE,
    OFFLINE,
    UNKNOWN;

    public static final B2.a_2 lookup = new B2.a_2(8);

    /** The Kotlin companion object; the rows read it before classifying a config. */
    public static final Object Companion = new Object();
}
