// Stands in for Compose foundation AnchoredDraggableState: b = current value, c = target value,
// d = anchors state, g = offset (the slots that ShareTask and DensityAwareNode read).
package unnamed;

public class AnchoredDraggableState {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object g;
}
