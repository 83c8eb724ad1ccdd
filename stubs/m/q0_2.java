// Stand-in for compose animation-core Animations under its shrunk name (see README); library-internal only.
package m;

public interface q0_2 {
    D_2 get(int index);
}
