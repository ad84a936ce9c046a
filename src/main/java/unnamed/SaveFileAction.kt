/*
 * Bridge command "saveFile": saves a file the page sends ({"name", "mime", "data": base64}) into
 * Downloads and answers with the name it was saved under.
 */
package unnamed

import android.util.Base64
import android.webkit.URLUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

class SaveFileAction(arity: Int, completion: Continuation<*>?, kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? {
        val json = message as JSONObject
        val mime = json.optString("mime").ifEmpty { null }
        val name = json.optString("name").substringAfterLast('/').ifEmpty { URLUtil.guessFileName("download", null, mime) }
        val bytes = Base64.decode(json.getString("data"), Base64.DEFAULT)
        return withContext(Dispatchers.IO) { DownloadHelper.save(name, bytes).name }
    }
}
