// Stand-in for kotlin.Unit under its half-shrunk name (see README); also serves as B1.A_2.
package B1;

public final class Unit implements A_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
