/* Stands in for androidx.lifecycle Lifecycle (only passed around here). */
package unnamed;

public interface LifecycleModel {
}
