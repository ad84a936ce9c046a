/*
 * Stands in for Compose UI's SolidColor brush under its renamed name n02.
 */
package unnamed;

public final class n02 {
    public final long a;

    public n02(long color) {
        this.a = color;
    }
}
