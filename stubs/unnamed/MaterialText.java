/*
 * Stands in for Material3's Text. The stand-in does not draw text; it notes the
 * string shown for the host.
 */
package unnamed;

public final class MaterialText {
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        composer.texts.add(text);
    }
}
