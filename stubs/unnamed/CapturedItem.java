/*
 * Stands in for an item captured by a Compose lambda.
 */
package unnamed;

public final class CapturedItem {
}
