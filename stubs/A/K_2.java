// Stand-in for a merged compose ui-text Function0 lambda under its shrunk name (see README); kind 8 is ShaderBrushSpan's shader calculation; compile level.
package A;

public final class K_2 implements kotlin.jvm.functions.Function0 {
    public K_2(int kind, Object owner) {
    }

    /** The shader for the span's size: its size stays Size.Unspecified here (nothing lays text out), so there is none. */
    @Override
    public Object invoke() {
        return null;
    }
}
