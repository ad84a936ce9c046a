// Stands in for Material3 SwipeToDismissBoxState (its anchored draggable state).
package unnamed;

public class p32 {
    public r4 a;
}
