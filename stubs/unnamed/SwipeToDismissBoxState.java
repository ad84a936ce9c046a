// Stands in for Material3 SwipeToDismissBoxState (its anchored draggable state).
package unnamed;

public class SwipeToDismissBoxState {
    public AnchoredDraggableState a;
}
