// Stands in for Material3 SwipeToDismissBoxValue.
package unnamed;

public enum SwipeToDismissBoxValue {
    StartToEnd,
    EndToStart,
    Settled
}
