// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its shrunk name (see README).
// With it, the driver that runs and checks use (not the project).
//
// Model: every pass runs every composable body (x() is false, L() a no-op, O_3 never set). Remembered values
// live in slots per group path: Q(key) opens the child group (key, nth occurrence of key under its parent),
// p(false) closes it, T() opens a layout node that p(true) closes; G() reads the next slot (G.l_2.a past the
// end), Z(v) overwrites the slot G() just read; f/g/d/h compare the next slot with a value and store it when it
// changed. A group not visited in a pass is forgotten (its effects and scopes cancelled). Each pass records the
// nodes the app emits: texts, clickables (buttons, clickable modifiers) and text fields with their hint texts.
//
// Driver (tests and runs): G.p_2.of(activity) / G.p_2.current(); texts(); click(label) / click(label, n);
// type(hint, text); settle(); waitFor(text, millis); waitUntil(condition, millis). A write
// to a G.d0_2 marks every live composition dirty and posts a recomposition on the main looper; settle() idles
// the main looper (Robolectric's ShadowLooper, through reflection) and runs passes while dirty, at most 20.
package G;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class p_2 {
    /** inserting: never, so every call site reads its slots through G() and reuses nodes (c0()). */
    public boolean O_3;
    /** compositeKeyHash of the current group. */
    public int P;

    static final int MAX_PASSES = 20;
    private static final int NODE_KEY = 125, FIELD_KEY = 0x4649454c;
    private static final List<p_2> LIVE = new CopyOnWriteArrayList<>();
    private static final o0_2 LOCALS = new o0_2();
    private static volatile p_2 running;
    private static Method idleMainLooper;
    private static boolean idleLooked;

    /** A remembered value that wants to know when its group is forgotten. */
    interface Forgettable {
        void forget();
    }

    /** A CompositionLocal: k(local) gives its default (nothing provides other values here). */
    public static final class Local {
        final Object defaultValue;

        public Local(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    private static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<Long, Group> children = new LinkedHashMap<>();
    }

    private static final class Frame {
        final Group group;
        final boolean node;
        final int key, savedHash;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        final HashSet<Long> visited = new HashSet<>();
        int cursor;

        Frame(Group group, boolean node, int key, int savedHash) {
            this.group = group;
            this.node = node;
            this.key = key;
            this.savedHash = savedHash;
        }
    }

    /** A recorded node: layout, text, clickable or text field (text = its value). */
    public static final class Node {
        public static final int LAYOUT = 0, TEXT = 1, CLICKABLE = 2, FIELD = 3;
        public final int kind;
        public final Node parent;
        public final List<Node> children = new ArrayList<>();
        public String text;
        /** onClick (Function0; also on a layout node with a clickable modifier) or onValueChange (Function1). */
        public Object action;
        public boolean enabled = true;

        Node(int kind, Node parent) {
            this.kind = kind;
            this.parent = parent;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        /** Texts of this node and its descendants, in order. */
        public List<String> texts() {
            List<String> out = new ArrayList<>();
            for (Node n : collect(this, x -> x.kind == TEXT, new ArrayList<>())) {
                out.add(n.text);
            }
            return out;
        }

        boolean clickable() {
            return kind == CLICKABLE || (kind == LAYOUT && action != null);
        }
    }

    private final Object owner, content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    private final CoroutineScope scope = Coroutines.mainScope(handler, errors::add);
    private final AtomicBoolean dirty = new AtomicBoolean(true), scheduled = new AtomicBoolean();
    private final Group root = new Group();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private volatile boolean disposed;
    private Node tree = new Node(Node.LAYOUT, null), current;

    private p_2(Object owner, Object content) {
        this.owner = owner;
        this.content = content;
    }

    // ---- starting, finding and ending compositions ----

    /** Starts composing {@code content} (a Function0, or a composable Function2 (composer, flags)) for an owner (the activity). */
    public static p_2 start(Object owner, Object content) {
        for (p_2 old : LIVE) {
            if (old.owner == owner || application(old.owner) != application(owner)) {
                old.dispose(); // replaced, or left from an earlier application (an earlier test)
            }
        }
        p_2 c = new p_2(owner, content);
        LIVE.add(c);
        if (owner instanceof Activity) {
            ((Activity) owner).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) {}
                public void onActivityStarted(Activity a) {}
                public void onActivityResumed(Activity a) {}
                public void onActivityPaused(Activity a) {}
                public void onActivityStopped(Activity a) {}
                public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                public void onActivityDestroyed(Activity a) {
                    c.dispose();
                }
            });
        }
        c.recompose();
        return c;
    }

    private static Object application(Object owner) {
        return owner instanceof Activity ? ((Activity) owner).getApplication() : null;
    }

    /** The composition of an owner (the activity setContent was called on). */
    public static p_2 of(Object owner) {
        for (p_2 c : LIVE) {
            if (c.owner == owner) {
                return c;
            }
        }
        throw new IllegalStateException("no composition for " + owner + ": setContent was not called on it");
    }

    /** The composer whose pass is running, else the composition started last (null if none). */
    public static p_2 current() {
        p_2 r = running;
        return r != null || LIVE.isEmpty() ? r : LIVE.get(LIVE.size() - 1);
    }

    /** Ends the composition: forgets every group and cancels its coroutines. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            LIVE.remove(this);
            forget(root);
            Coroutines.cancelScope(scope);
        }
    }

    /** A state changed: every live composition is dirty and recomposes on the main looper. */
    static void invalidateAll() {
        // Each live composition is marked dirty and later rerun from its root. Compose invalidates
        // only the recompose scopes that read the changed state.
        for (p_2 c : LIVE) {
            c.dirty.set(true);
            if (!c.scheduled.getAndSet(true)) {
                c.handler.post(() -> {
                    c.scheduled.set(false);
                    if (running != c) {
                        c.recompose();
                    }
                });
            }
        }
    }

    // ---- passes and groups ----

    private void recompose() {
        for (int passes = 0; dirty.get() && !disposed; passes++) {
            if (passes == MAX_PASSES) {
                throw new IllegalStateException("the composition did not settle after " + MAX_PASSES + " passes");
            }
            dirty.set(false);
            frames.clear();
            frames.push(new Frame(root, false, 0, 0));
            P = 0;
            Node built = current = new Node(Node.LAYOUT, null);
            p_2 previous = running;
            running = this;
            try {
                if (content instanceof kotlin.jvm.functions.Function2) {
                    ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(this, 0);
                } else {
                    ((kotlin.jvm.functions.Function0<?>) content).invoke();
                }
            } finally {
                running = previous;
            }
            if (frames.size() != 1) {
                throw new IllegalStateException("unbalanced groups: " + (frames.size() - 1) + " left open after the pass");
            }
            close(frames.pop());
            tree = built;
        }
    }

    private void open(int key, boolean node) {
        Frame parent = frames.peek();
        long id = ((long) key << 32) | (parent.seen.merge(key, 1, Integer::sum) - 1);
        parent.visited.add(id);
        frames.push(new Frame(parent.group.children.computeIfAbsent(id, k -> new Group()), node, key, P));
        // The key hash is a plain 31-based fold of the group keys on the path, so its values need
        // not equal Compose's compositeKeyHash.
        P = 31 * P + key;
    }

    private void close(Frame f) {
        // Trailing slots and unvisited child groups are forgotten at once, inside the pass.
        // Compose calls onForgotten only after the pass's changes are applied.
        while (f.group.slots.size() > f.cursor) {
            forgetValue(f.group.slots.remove(f.group.slots.size() - 1));
        }
        f.group.children.entrySet().removeIf(e -> !f.visited.contains(e.getKey()) && forget(e.getValue()));
        P = f.savedHash;
    }

    private static boolean forget(Group g) {
        g.slots.forEach(p_2::forgetValue);
        g.children.values().forEach(p_2::forget);
        return true;
    }

    private static void forgetValue(Object v) {
        if (v instanceof Forgettable) {
            ((Forgettable) v).forget();
        }
    }

    // ---- the Composer members the app calls ----

    /** startReplaceGroup(key) */
    public void Q(int key) {
        open(key, false);
    }

    /** end(isNode): p(false) closes a Q() group, p(true) a T() node. */
    public void p(boolean node) {
        Frame f = frames.size() > 1 ? frames.pop() : null;
        if (f == null || f.node != node) {
            throw new IllegalStateException("p(" + node + ") closes " + (f == null ? "no open group"
                    : f.node ? "a node opened by T()" : "the group Q(" + f.key + ")"));
        }
        close(f);
        if (node) {
            current = current.parent;
        }
    }

    /** rememberedValue() */
    public Object G() {
        Frame f = frames.peek();
        if (f.cursor == f.group.slots.size()) {
            f.group.slots.add(l_2.a);
        }
        return f.group.slots.get(f.cursor++);
    }

    /** updateRememberedValue(v): overwrites the slot G() just read. */
    public void Z(Object value) {
        Frame f = frames.peek();
        if (f.cursor == 0) {
            throw new IllegalStateException("Z() before any G() in the group");
        }
        Object old = f.group.slots.set(f.cursor - 1, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    /** changed(Object): equality. */
    public boolean f(Object value) {
        Object old = G();
        boolean changed = old == l_2.a || !Objects.equals(old, value);
        if (changed) {
            Z(value);
        }
        return changed;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return f(value);
    }

    /** changedInstance(Object): identity. */
    public boolean h(Object value) {
        boolean changed = G() != value;
        if (changed) {
            Z(value);
        }
        return changed;
    }

    /** getSkipping(): never skips. */
    public boolean x() {
        // Always false, so every restartable body runs in full. Compose returns true when no
        // parameter changed and the group can be skipped.
        return false;
    }

    /** skipToGroupEnd() */
    public void L() {
    }

    /** startReusableNode(): a layout node, closed by p(true). */
    public void T() {
        open(NODE_KEY, true);
        current = new Node(Node.LAYOUT, current);
    }

    /** createNode(factory) */
    public void l(Object factory) {
    }

    /** useNode() */
    public void c0() {
    }

    /** currentCompositionLocalMap */
    public o0_2 m() {
        // Always the same empty map here, while Compose returns the locals provided at this point
        // of the composition.
        return LOCALS;
    }

    /** consume(local): the owner for LocalContext, else the local's default value. */
    public Object k(Object local) {
        // Only LocalContext yields a live value (the owner). In Compose, consume returns what the
        // nearest provider supplies and falls back to the default only when nothing provides one.
        if (local == androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()) {
            return owner;
        }
        return local instanceof Local ? ((Local) local).defaultValue : null;
    }

    // ---- hooks for the C, S, O, E0 and d_2 stand-ins ----

    /** Text(text, modifier); a clickable modifier makes the text a clickable. */
    public void text(String text, S.o_2 modifier) {
        Object click = modifier != null ? modifier.onClick() : null;
        if (click != null) {
            openClickable(click, true);
        }
        new Node(Node.TEXT, current).text = text;
        if (click != null) {
            closeClickable();
        }
    }

    /** Opens a clickable node (a button); the texts its content shows are its label. */
    public void openClickable(Object onClick, boolean enabled) {
        current = new Node(Node.CLICKABLE, current);
        current.action = onClick;
        current.enabled = enabled;
    }

    public void closeClickable() {
        current = current.parent;
    }

    /** A text field: value, onValueChange (Function1), and hint contents (composables (composer, flags)) run inside it. */
    public void field(String value, Object onValueChange, boolean enabled, Object... hints) {
        Q(FIELD_KEY);
        current = new Node(Node.FIELD, current);
        current.text = value;
        current.action = onValueChange;
        current.enabled = enabled;
        for (Object hint : hints) {
            if (hint != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, ?>) hint).invoke(this, 0);
            }
        }
        current = current.parent;
        p(false);
    }

    /** SetModifier on the open layout node: a clickable modifier makes the node clickable. */
    public void modifier(S.o_2 modifier) {
        Object click = modifier != null ? modifier.onClick() : null;
        if (click != null && current.parent != null) {
            current.action = click;
        }
    }

    /** Launches a decompiled suspend block on the composition's main-thread scope. */
    Job launch(Object block) {
        return Coroutines.launchBlock(scope, block);
    }

    CoroutineScope scope() {
        return scope;
    }

    // ---- driver ----

    /** Idles the main looper and runs passes while dirty; rethrows a failure of the composition's coroutines. */
    public p_2 settle() {
        for (int round = 0; ; round++) {
            idleMainLooper();
            if (!errors.isEmpty()) {
                Throwable e = errors.remove(0);
                throw new IllegalStateException("a coroutine of the composition failed: " + e, e);
            }
            if (!dirty.get() || disposed) {
                return this;
            }
            if (round == MAX_PASSES) {
                throw new IllegalStateException("the composition did not settle after " + MAX_PASSES + " rounds");
            }
            recompose();
        }
    }

    private static void idleMainLooper() {
        try {
            if (!idleLooked) {
                idleLooked = true;
                idleMainLooper = Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper");
            }
            if (idleMainLooper != null) {
                idleMainLooper.invoke(null);
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException | LinkageError e) {
            idleMainLooper = null; // not under Robolectric: the looper runs by itself
        }
    }

    /** The screen's texts in order (the hint texts of fields included). */
    public List<String> texts() {
        return settle().tree.texts();
    }

    /** Presses the first clickable whose own or descendant text equals {@code label}. */
    public p_2 click(String label) {
        return click(label, 0);
    }

    /** Presses the {@code n}th (from 0) innermost clickable whose own or descendant text equals {@code label}. */
    public p_2 click(String label, int n) {
        List<Node> found = find(Node::clickable, label);
        if (found.size() <= n) {
            throw new IllegalStateException("no clickable " + (n > 0 ? "#" + n + " " : "") + "with the text \"" + label
                    + "\"; clickables: " + labels(Node::clickable) + "; texts: " + tree.texts());
        }
        if (!found.get(n).enabled) {
            throw new IllegalStateException("the clickable \"" + label + "\" is disabled");
        }
        ((kotlin.jvm.functions.Function0<?>) found.get(n).action).invoke();
        return settle();
    }

    /** Types {@code text} into the field whose hint text equals {@code hint}: its onValueChange gets the text. */
    public p_2 type(String hint, String text) {
        Node f = fieldNode(hint);
        if (!f.enabled) {
            throw new IllegalStateException("the field \"" + hint + "\" is disabled");
        }
        ((kotlin.jvm.functions.Function1<Object, ?>) f.action).invoke(text);
        return settle();
    }

    private Node fieldNode(String hint) {
        List<Node> found = find(n -> n.kind == Node.FIELD, hint);
        if (found.isEmpty()) {
            throw new IllegalStateException("no text field with the hint \"" + hint + "\"; fields: " + labels(n -> n.kind == Node.FIELD));
        }
        return found.get(0);
    }

    /** Settles until {@code text} is among the texts; fails after {@code millis}. */
    public p_2 waitFor(String text, long millis) {
        if (!waitUntil(() -> tree.texts().contains(text), millis)) {
            throw new IllegalStateException("\"" + text + "\" not shown after " + millis + " ms; texts: " + tree.texts());
        }
        return this;
    }

    /** Settles until the condition holds (true) or {@code millis} have passed (false). */
    public boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The innermost nodes that match and show {@code text}, in order. */
    private List<Node> find(Predicate<Node> kind, String text) {
        settle();
        List<Node> out = collect(tree, n -> kind.test(n) && n.texts().contains(text), new ArrayList<>());
        out.removeIf(n -> out.stream().anyMatch(m -> m != n && isAncestor(n, m)));
        return out;
    }

    private static boolean isAncestor(Node a, Node b) {
        for (Node p = b.parent; p != null; p = p.parent) {
            if (p == a) {
                return true;
            }
        }
        return false;
    }

    private List<List<String>> labels(Predicate<Node> kind) {
        List<List<String>> out = new ArrayList<>();
        collect(tree, kind, new ArrayList<>()).forEach(n -> out.add(n.texts()));
        return out;
    }

    private static List<Node> collect(Node n, Predicate<Node> test, List<Node> out) {
        if (test.test(n)) {
            out.add(n);
        }
        n.children.forEach(child -> collect(child, test, out));
        return out;
    }

    /** endRestartGroup().updateScope(block): the lambda that would run the composable just closed again. Every pass
     *  runs every body here, so the block is not needed. */
    public void u(Object restart) {
    }
}
