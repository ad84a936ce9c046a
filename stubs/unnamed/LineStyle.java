/* Stands in for Compose UI DrawStyle (fill or stroke). */
package unnamed;

public class LineStyle {
}
