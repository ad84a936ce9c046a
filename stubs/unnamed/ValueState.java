// Stands in for Compose runtime State.
package unnamed;

public interface ValueState {
    Object getValue();
}
