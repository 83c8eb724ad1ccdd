// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its shrunk name (see README); the same scope as the real-named one.
package s;

public interface d_2 extends androidx.compose.foundation.lazy.LazyItemScope {
    /** The scope every item of the LazyColumn stand-in gets. */
    d_2 a = new d_2() {
    };
}
