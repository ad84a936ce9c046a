/*
 * Stands in for Compose UI's BackwardsCompatNode (a modifier-local consumer): its element (state) and
 * invalidate, which marks it for reading its locals again.
 */
package unnamed;

public final class Indicator extends BaseNode {
    public Object state;
    public boolean invalid;

    public final void invalidate() {
        invalid = true;
    }
}
