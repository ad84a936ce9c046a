/*
 * Stands in for the Compose runtime's RecomposeScope under its renamed name nl1. Each group the
 * composer opens is one of these: its key, the values remembered in it and its child groups, kept
 * from one composition to the next. d is the restart block the composable leaves behind.
 */
package unnamed;

import java.util.ArrayList;

public final class nl1 {
    public dj0 d;
    public final int key;
    public final nl1 parent;
    public final long hash;
    public final int made;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<nl1> children = new ArrayList<>();
    public int slot;
    public int child;

    public nl1(int key, nl1 parent, int made) {
        this.key = key;
        this.parent = parent;
        this.made = made;
        this.hash = parent == null ? 0L : Long.rotateLeft(parent.hash, 3) ^ key;
    }
}
