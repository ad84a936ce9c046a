/*
 * Stands in for Compose UI's ComposeUiNode companion under its renamed name yt: d is the node constructor.
 */
package unnamed;

public final class yt {
    public static final yt d = new yt();
}
