// Stand-in for the ComposeUiNode constructor lambda (() -> ComposeUiNode) under its shrunk name (see README); compile level: no ui node is built here.
package p0;

public final class n_2 implements kotlin.jvm.functions.Function0 {
    n_2() {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no ui nodes are built here");
    }
}
