// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its real name (see README); compile level.
package androidx.compose.foundation.lazy;

public interface LazyItemScope {
}
