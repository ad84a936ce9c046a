/*
 * Stands in for Material3's Text under its renamed name j62. The stand-in does not draw text; it notes the
 * string shown for the host.
 */
package unnamed;

public final class j62 {
    public static void b(String text, g41 modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, b72 style, wj0 composer,
            int changed, int changed1, int defaults) {
        composer.texts.add(text);
    }
}
