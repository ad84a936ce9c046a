/* Stands in for Compose runtime SaverScope. */
package unnamed;

public interface Registry {
}
