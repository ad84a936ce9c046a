/*
 * Stands in for kotlin.io.FilesKt.readBytes under the renamed name ad0 (P).
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class ad0 {
    public static byte[] P(File file) {
        return FilesKt.readBytes(file);
    }
}
