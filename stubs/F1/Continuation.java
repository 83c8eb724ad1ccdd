// Stand-in for kotlin.coroutines.Continuation under its half-shrunk name (see README); every one of ours is also an F1.d_2.
package F1;

public interface Continuation extends d_2 {
}
