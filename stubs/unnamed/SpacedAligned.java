/*
 * Stands in for Compose foundation-layout's Arrangement.SpacedAligned.
 */
package unnamed;

public final class SpacedAligned {
    public final float a;

    public SpacedAligned(float space, ArrangementAlignment alignment) {
        this.a = space;
    }
}
