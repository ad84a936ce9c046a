// Stands in for Material3 SwipeToDismissBoxValue.
package unnamed;

public enum q32 {
    StartToEnd,
    EndToStart,
    Settled
}
