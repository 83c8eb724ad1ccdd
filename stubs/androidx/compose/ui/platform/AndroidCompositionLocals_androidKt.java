// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (see README): LocalContext,
// which the composer stand-in answers with its owner (the activity whose setContent started it).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    private static final G.p_2.Local LOCAL_CONTEXT = new G.p_2.Local(null);

    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext: composer.k(getLocalContext()) gives the composition's activity. */
    public static Object getLocalContext() {
        return LOCAL_CONTEXT;
    }
}
