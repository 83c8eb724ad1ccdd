// Stand-in for compose ui-graphics Canvas under its shrunk name (see README); library-internal only.
package Z;

public interface q_2 {
    /** translate */
    void r(float dx, float dy);

    /** rotate */
    void i(float degrees);

    /** scale */
    void f(float sx, float sy);
}
