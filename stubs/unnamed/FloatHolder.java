/*
 * Stands in for a Compose float holder captured by a clamping lambda.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
