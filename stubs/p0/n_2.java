// Stand-in for the ComposeUiNode constructor lambda (() -> ComposeUiNode) under its shrunk name (see README); compile level: no ui node is built here.
package p0;

public final class n_2 implements O1.a_2 {
    n_2() {
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("no ui nodes are built here");
    }
}
