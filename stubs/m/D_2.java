// Stand-in for compose animation-core FloatAnimationSpec under its shrunk name (see README); library-internal only.
package m;

/**
 * Declares none of the library interface's methods.
 */
public interface D_2 {
}
