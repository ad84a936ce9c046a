/*
 * Stands in for the merged lambdas of Compose foundation-layout's Arrangement (kind 2
 * is the alignment of spacedBy); the stand-in does no layout, so only the kind is kept.
 */
package unnamed;

public final class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

}
