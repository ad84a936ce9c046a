/*
 * Serializes a value into the file a from lc0, and throws once b reports the scope closed.
 */
package unnamed

import java.io.File

internal class zc0(file: File) : lc0(file) {
    // Writes the value to the file and syncs it to disk
    suspend fun b(value: Any?) {
        check(!b.get()) { "This scope has already been closed." }
        a.outputStream().use { stream ->
            StoreSerializer.writeTo(value, va2(stream))
            stream.fd.sync()
        }
    }
}
