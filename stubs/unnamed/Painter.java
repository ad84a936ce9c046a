/*
 * Stands in for Compose UI's Painter: the drawable it would paint.
 */
package unnamed;

public final class Painter {
    public final int a;

    public Painter(int id) {
        this.a = id;
    }
}
