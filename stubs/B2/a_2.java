// Stand-in for an unresolved R8 merged class with an int class id under its shrunk name (see README);
// nothing reads it yet, so only the constructor is here.
package B2;

public final class a_2 {
    public a_2(int id) {
    }
}
