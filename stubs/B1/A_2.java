// Stand-in for kotlin.Unit under its shrunk name (see README); the one object is B1.Unit.INSTANCE.
// An interface, so that reading B1.Unit first cannot see this field before it is set.
package B1;

public interface A_2 {
    A_2 a = Unit.INSTANCE;
}
