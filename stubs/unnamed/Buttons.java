/*
 * Stands in for Material3's Button (b), TextButton (l) and OutlinedButton (i): the composer notes
 * each as a click action under the texts of its content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, Object border,
            PaddingValues padding, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.clickable(onClick, enabled, content);
    }

    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object border, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.clickable(onClick, enabled, content);
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues padding,
            ComposableLambda content, Composer composer, int changed) {
        composer.clickable(onClick, enabled, content);
    }
}
