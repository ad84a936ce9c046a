/*
 * Stands in for kotlin.io.CloseableKt.closeFinally under the renamed name Closer.
 */
package unnamed;

import java.io.Closeable;

public final class Closer {
    public static void closeSuppressed(Closeable c, Throwable cause) {
        Closeables.closeFinally(c, cause);
    }
}
