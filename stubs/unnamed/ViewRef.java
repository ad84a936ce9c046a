/*
 * Stands in for the view captured by Compose UI's lazy InputMethodManager lookup.
 */
package unnamed;

public final class ViewRef {
    public Object view;
}
