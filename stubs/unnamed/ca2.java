/*
 * Stands in for Compose animation-core's TweenSpec under its renamed name ca2.
 */
package unnamed;

public final class ca2 {
    public final int a;

    public ca2(int durationMillis) {
        this.a = durationMillis;
    }
}
