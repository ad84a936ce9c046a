/* Stands in for Compose UI Modifier.Node. */
package unnamed;

public class UiNode {
}
