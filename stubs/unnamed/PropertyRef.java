/* Stands in for kotlin's KProperty of a semantics delegate (only read here). */
package unnamed;

public interface PropertyRef {
}
