/*
 * Stands in for the Compose runtime's Composer. It keeps a tree of
 * groups (RecomposeScope) with the values remembered in them, so remember and changed work from one
 * composition to the next, and it notes the state flows read, the texts shown and the click
 * actions offered, for the host (ComposeHost). It never skips a group, lays out or draws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public class Composer {
    /** inserting: the current group was made by this composition. */
    public boolean S;
    /** Hash of the keys of the groups above, the compositeKeyHash. */
    public long T;
    public RecomposeScope group = new RecomposeScope(0, null, 0);
    public int pass;
    public final HashMap<StateFlow<?>, Object> reads = new HashMap<>();
    public final ArrayList<String> texts = new ArrayList<>();
    public final ArrayList<Object[]> clicks = new ArrayList<>();

    /** Runs content as the root of a new composition over the groups kept from the last one. */
    public final void compose(Function2 content) {
        pass++;
        reads.clear();
        texts.clear();
        clicks.clear();
        group.slot = group.child = 0;
        content.invoke(this, 0);
        trim(group);
    }

    private static void trim(RecomposeScope g) {
        while (g.children.size() > g.child) g.children.remove(g.children.size() - 1);
        while (g.slots.size() > g.slot) g.slots.remove(g.slots.size() - 1);
    }

    private void start(int key) {
        RecomposeScope parent = group;
        RecomposeScope g = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        if (g == null || g.key != key) {
            g = new RecomposeScope(key, parent, pass);
            if (parent.child < parent.children.size()) parent.children.set(parent.child, g);
            else parent.children.add(g);
        }
        g.slot = g.child = 0;
        group = g;
        S = g.made == pass;
        T = g.hash;
    }

    private RecomposeScope end() {
        RecomposeScope g = group;
        trim(g);
        group = g.parent;
        group.child++;
        S = group.made == pass;
        T = group.hash;
        return g;
    }

    /** Reads a state flow's value and has the host compose again when it changes. */
    public final Object read(StateFlow<?> flow) {
        Object value = flow.getValue();
        reads.put(flow, value);
        return value;
    }

    /** Composes a clickable's content and offers onClick under the texts the content shows. */
    public final void clickable(Function0 onClick, boolean enabled, Function2 content) {
        int from = texts.size();
        start(125);
        content.invoke(this, 0);
        end();
        clicks.add(new Object[]{String.join(" ", texts.subList(from, texts.size())), enabled ? onClick : null});
    }

    public final void W(int key) {
        start(key);
    }

    public final RecomposeScope r() {
        return end();
    }

    public final void V(int key) {
        start(key);
    }

    public final void X() {
        start(125);
    }

    public final void p(boolean node) {
        end();
    }

    public final void S() {
        start(-127);
    }

    public final void q() {
        end();
    }

    public final boolean x() {
        return true;
    }

    public final boolean N(int flags, boolean changed) {
        return true;
    }

    public final void Q() {
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    public final void k() {
    }

    public final void h0() {
    }

    public final CompositionLocalMap l() {
        return CompositionLocalMap.a;
    }

    public final Object j(StaticLocal local) {
        return local.value();
    }

    public final Object K() {
        List<Object> slots = group.slots;
        int at = group.slot++;
        return at < slots.size() ? slots.get(at) : ComposerCompanion.a;
    }

    public final void e0(Object value) {
        int at = group.slot - 1;
        while (group.slots.size() <= at) group.slots.add(ComposerCompanion.a);
        group.slots.set(at, value);
    }

    public final boolean f(Object value) {
        Object old = K();
        boolean changed = old == ComposerCompanion.a || !(old == null ? value == null : old.equals(value));
        if (changed) e0(value);
        return changed;
    }

    public final boolean h(Object value) {
        boolean changed = K() != value;
        if (changed) e0(value);
        return changed;
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    public final boolean e(long value) {
        return f(value);
    }

    public final boolean c(float value) {
        return f(value);
    }
}
