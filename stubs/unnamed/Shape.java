/*
 * Stands in for Compose UI's Shape.
 */
package unnamed;

public class Shape {
}
