/*
 * Stands in for kotlin.io.FilesKt.readBytes (P).
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileFunctions {
    public static byte[] P(File file) {
        return FilesKt.readBytes(file);
    }
}
