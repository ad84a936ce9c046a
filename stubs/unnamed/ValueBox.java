/*
 * Stands in for a boxed value captured by a Compose lambda.
 */
package unnamed;

public final class ValueBox {
    public Object value;
}
