// Stand-in for compose ui-unit Density under its shrunk name (see README); library-internal only.
package K0;

/**
 * Has none of Density's members.
 */
public interface b_2 {
}
