/* Stands in for Compose UI ContentDrawScope. */
package unnamed;

public interface ContentDrawer {
    void drawContent();
}
