// Stand-in for compose foundation TextFieldSelectionManager under its shrunk name (see README); library-internal only.
package A;

public class b0_2 {
    /** updateSelection: the new selection as a packed TextRange */
    public static long a(b0_2 manager, E0.B_2 value, long position, boolean isStartOfSelection,
            boolean isStartHandle, s_2 adjustment, boolean isTouchBasedSelection) {
        throw new UnsupportedOperationException("text selection is not run here");
    }

    /** setHandleState */
    public void n(w.I_2 handleState) {
        throw new UnsupportedOperationException("text selection is not run here");
    }
}
