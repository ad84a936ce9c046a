/*
 * Sends one copied share file to the upload address the server gave for it: "url" and "method"
 * (PUT when absent) of the reply's "upload" object, with every header it listed. A reply other
 * than 2xx throws IOException.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UploadRequestTask(
    private val meta: JSONObject,
    private val item: AttachmentItem,
    private val headers: JSONObject
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val file = File(item.path)
        val connection = URL(meta.getString("url")).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = meta.optString("method", "PUT")
            connection.connectTimeout = 20_000
            connection.readTimeout = 60_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", item.type)
            for (key in headers.keys()) connection.setRequestProperty(key, headers.getString(key))
            connection.setFixedLengthStreamingMode(file.length())
            file.inputStream().use { input -> connection.outputStream.use { input.copyTo(it) } }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("upload of ${item.name} answered $status")
        } finally {
            connection.disconnect()
        }
        return Unit
    }
}
