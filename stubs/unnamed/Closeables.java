/*
 * Stands in for kotlin.io.CloseableKt.closeFinally under the renamed name Closeables (Closer is the
 * same).
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable c, Throwable cause) {
        CloseableKt.closeFinally(c, cause);
    }
}
