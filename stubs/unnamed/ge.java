/*
 * Stands in for Compose foundation-layout's Arrangement.SpacedAligned under its renamed name ge.
 */
package unnamed;

public final class ge {
    public final float a;

    public ge(float space, f2 alignment) {
        this.a = space;
    }
}
