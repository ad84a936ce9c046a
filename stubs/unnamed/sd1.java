/*
 * Stands in for Compose UI's Painter under its renamed name sd1: the drawable it would paint.
 */
package unnamed;

public final class sd1 {
    public final int a;

    public sd1(int id) {
        this.a = id;
    }
}
