/*
 * Stands in for kotlin.io.CloseableKt.closeFinally under the renamed name da2 (q), and for
 * Material3's Button (b), TextButton (l) and OutlinedButton (i): the composer notes each as a
 * click action under the texts of its content.
 */
package unnamed;

import java.io.Closeable;

public final class da2 {
    public static void q(Closeable c, Throwable cause) {
        Closeables.closeFinally(c, cause);
    }

    public static void b(oi0 onClick, g41 modifier, boolean enabled, ud2 shape, cm colors, gm elevation, Object border,
            pd1 padding, et content, wj0 composer, int changed, int defaults) {
        composer.clickable(onClick, enabled, content);
    }

    public static void l(oi0 onClick, g41 modifier, boolean enabled, ud2 shape, cm colors, Object border, et content,
            wj0 composer, int changed, int defaults) {
        composer.clickable(onClick, enabled, content);
    }

    public static void i(oi0 onClick, g41 modifier, boolean enabled, ud2 shape, cm colors, jk border, pd1 padding,
            et content, wj0 composer, int changed) {
        composer.clickable(onClick, enabled, content);
    }
}
