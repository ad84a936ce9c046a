/*
 * Stands in for kotlin.Pair under the renamed name vd1 (f first, g second).
 */
package unnamed;

public final class vd1 {
    public final Object f;
    public final Object g;

    public vd1(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
