/* Stands in for the Compose value a Density-taking lambda returns (only passed around here). */
package unnamed;

public interface LayoutSpacing {
}
