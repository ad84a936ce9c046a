/*
 * Stands in for a Compose registry handed to UpdateView.
 */
package unnamed;

public final class UpdateRegistry {
}
