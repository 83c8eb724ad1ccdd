// Stand-in for compose animation-core AnimationVector under its shrunk name (see README); library-internal only.
package m;

/**
 * Declares none of the library class's members.
 */
public abstract class r_2 {
}
