/* Stands in for Compose foundation-layout IntrinsicSize. */
package unnamed;

public enum IntrinsicMode {
    Min,
    Max,
}
