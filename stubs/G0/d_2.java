// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its shrunk name (see README); compile level.
package G0;

public class d_2 {
    /** fontFamilyResolver (a D0.f_2) */
    public Object e;
    /** resolvedTypefaces: the newest tracker, linked to the older ones */
    public E0.n_2 j;

    /**
     * Computes nothing, unlike the library constructor.
     */
    public d_2(Object fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
