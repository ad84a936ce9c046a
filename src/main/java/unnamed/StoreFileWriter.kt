/*
 * Serializes a value into the file a from FileWriteScope, and throws once b reports the scope
 * closed.
 */
package unnamed

import java.io.File

internal class StoreFileWriter(file: File) : FileWriteScope(file) {
    // Writes the value to the file and syncs it to disk
    suspend fun b(value: Any?) {
        check(!b.get()) { "This scope has already been closed." }
        a.outputStream().use { stream ->
            StoreSerializer.writeTo(value, OutputSink(stream))
            stream.fd.sync()
        }
    }
}
