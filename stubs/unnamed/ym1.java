/*
 * Stands in for Compose animation-core's RepeatMode under its renamed name ym1.
 */
package unnamed;

public enum ym1 {
    Restart
}
