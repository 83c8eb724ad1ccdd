// Stand-in for kotlin.Function (the marker of all function types) under its shrunk name (see README).
package B1;

public interface e_2 {
}
