// Stand-in for compose ui PointerInputEvent and InternalPointerEvent (merged) under their shrunk name (see README); library-internal only.
package y;

/**
 * Constructor arguments are ignored; f stays null.
 */
public final class s_2 {
    /** pointers */
    public Object f;

    /** InternalPointerEvent(changes, pointerInputEvent); kind picks the merged class. */
    public s_2(Object changes, int kind, Object pointerInputEvent) {
    }
}
