// Stand-in for compose foundation text HandleState under its shrunk name (see README); library-internal only.
package w;

/**
 * Lacks None, which Compose's HandleState also has.
 */
public enum I_2 {
    Selection,
    Cursor
}
