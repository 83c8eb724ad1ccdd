// Stand-in for the merged ComposeUiNode property-setter lambda (Function2<ComposeUiNode, T, Unit>) under its shrunk name (see README); compile level: there are no ui nodes, so setting is a no-op.
package p0;

public final class h_2 implements kotlin.jvm.functions.Function2 {
    /** which property: 0 modifier, 1 composition locals, 2 measure policy, 3 composite key hash */
    public final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
