/*
 * Stands in for the Compose runtime's RecomposeScope. Each group the
 * composer opens is one of these: its key, the values remembered in it and its child groups, kept
 * from one composition to the next. d is the restart block the composable leaves behind.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 d;
    public final int key;
    public final RecomposeScope parent;
    public final long hash;
    public final int made;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<RecomposeScope> children = new ArrayList<>();
    public int slot;
    public int child;

    public RecomposeScope(int key, RecomposeScope parent, int made) {
        this.key = key;
        this.parent = parent;
        this.made = made;
        this.hash = parent == null ? 0L : Long.rotateLeft(parent.hash, 3) ^ key;
    }
}
