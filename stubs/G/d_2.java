// Stand-in for a merged compose-runtime static facade under its shrunk name (see README).
// mutableStateOf, derivedStateOf, Updater.set, updateChangedFlags, the runtime-error helper; and, for the app's
// own screens, the effects the decompiled code has no name for:
//   e(Object key, Function2 block, G.p_2 c, int flags)              LaunchedEffect(key) { block }
//   e(Object key1, Object key2, Function2 block, G.p_2 c, int flags) LaunchedEffect(key1, key2) { block }
//   o(StateFlow flow, G.p_2 c, int flags) -> G.d0_2                  flow.collectAsState()
//   o(Flow flow, Object initial, G.p_2 c, int flags) -> G.d0_2       flow.collectAsState(initial)
//   w(G.p_2 c) -> CoroutineScope                                     rememberCoroutineScope()
// The block runs on the composition's main-thread scope, once per key change (the previous job cancelled),
// with a CoroutineScope and an F1.Continuation; leaving the composition cancels jobs and scopes.
package G;

import java.util.Arrays;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private static final int EFFECT = 0x45464654, FLOW = 0x464c4f57, SCOPE = 0x53434f50;

    private d_2() {
    }

    /** A remembered effect, collector or scope; cancelled when its group is forgotten or it is replaced. */
    private static final class Held implements p_2.Forgettable {
        final Object key;
        Job job;
        d0_2<Object> state;
        CoroutineScope scope;

        Held(Object key) {
            this.key = key;
        }

        @Override
        public void forget() {
            Coroutines.cancelJob(job);
            Coroutines.cancelScope(scope);
        }
    }

    /** mutableStateOf(value, policy) */
    public static <T> d0_2<T> I(T value, Object policy) {
        // The policy is ignored: d0_2 always compares with equals, while Compose's mutableStateOf
        // uses the policy it is given.
        return new d0_2<>(value);
    }

    /** derivedStateOf(calculation) */
    public static G_2 B(Object calculation) {
        return new G_2(calculation);
    }

    /** Updater.set(value, setter): a modifier is handed to the open node (a clickable one makes it clickable). */
    public static void P(p_2 c, Object setter, Object value) {
        // Any value that is not a modifier is dropped here, while Compose's Updater.set runs the
        // setter on the node when the value changed.
        if (value instanceof S.o_2) {
            c.modifier((S.o_2) value);
        }
    }

    /** updateChangedFlags(flags) */
    public static int S(int flags) {
        return flags;
    }

    /** Runtime-check failure: throws with the message. */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    /** LaunchedEffect(key) { block } */
    public static void e(Object key, kotlin.jvm.functions.Function2 block, p_2 c, int flags) {
        c.Q(EFFECT);
        Object held = c.G();
        if (!(held instanceof Held) || !Objects.equals(((Held) held).key, key)) {
            Held effect = new Held(key);
            c.Z(effect);
            // The job is launched during the pass, not once the composition is applied as in
            // Compose. Its body still waits in the main queue first, because the dispatcher posts
            // it.
            effect.job = c.launch(block);
        }
        c.p(false);
    }

    /** LaunchedEffect(key1, key2) { block } */
    public static void e(Object key1, Object key2, kotlin.jvm.functions.Function2 block, p_2 c, int flags) {
        e(Arrays.asList(key1, key2), block, c, flags);
    }

    /** StateFlow.collectAsState(): a remembered state that follows the flow. */
    public static d0_2 o(StateFlow flow, p_2 c, int flags) {
        return o(flow, flow.getValue(), c, flags);
    }

    /** Flow.collectAsState(initial) */
    @SuppressWarnings("unchecked")
    public static d0_2 o(Flow flow, Object initial, p_2 c, int flags) {
        c.Q(FLOW);
        Object held = c.G();
        if (!(held instanceof Held) || ((Held) held).key != flow) {
            Held collector = new Held(flow);
            collector.state = new d0_2<>(initial);
            c.Z(collector);
            collector.job = Coroutines.collectInto(c.scope(), flow, collector.state);
            held = collector;
        }
        c.p(false);
        return ((Held) held).state;
    }

    /** rememberCoroutineScope() */
    public static CoroutineScope w(p_2 c) {
        c.Q(SCOPE);
        Object held = c.G();
        if (!(held instanceof Held)) {
            Held scope = new Held(null);
            scope.scope = Coroutines.childScope(c.scope());
            c.Z(scope);
            held = scope;
        }
        c.p(false);
        return ((Held) held).scope;
    }
}
