/*
 * Stands in for the Compose UI owner view captured by the window-size lambda.
 */
package unnamed;

public final class ViewHolder {
    public android.view.View view;
}
