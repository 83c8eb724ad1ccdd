/*
 * Text helpers with no instances; countLabel joins by plain concatenation, so any spaces must sit
 * in prefix and suffix.
 */
package app.core;

/** Small text helpers of the UI. */
public final class Text {
    private Text() {
    }

    /** "the fastest of 12 servers" from 12, "the fastest of " and " servers". */
    public static String countLabel(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
