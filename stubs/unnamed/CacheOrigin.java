/* Stands in for the rulers block type of Compose UI MeasureResult (only passed around here). */
package unnamed;

public interface CacheOrigin {
}
