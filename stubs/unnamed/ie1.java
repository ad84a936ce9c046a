// Stands in for Compose runtime State.
package unnamed;

public interface ie1 {
    Object getValue();
}
