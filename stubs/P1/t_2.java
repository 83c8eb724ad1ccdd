// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (see README).
package P1;

public final class t_2 {
    public Object element;
}
