/*
 * Saves downloads into the device's Downloads folder. blob: URLs can only be read inside the page,
 * so a script reads the blob there and hands it back through the bridge's saveFile command;
 * data: URLs are decoded here.
 */
package unnamed

import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.File

object DownloadHelper {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun saveBlob(url: String) {
        val quoted = JSONArray(listOf(url)).toString().removePrefix("[").removeSuffix("]")
        WebViewController.getOrCreateWebView().evaluateJavascript(
            "(function(u){fetch(u).then(function(r){return r.blob()}).then(function(b){var f=new FileReader();" +
                "f.onload=function(){var s=String(f.result);ixvarioAndroid.postMessage(JSON.stringify({id:'',do:'saveFile'," +
                "mime:b.type,data:s.substring(s.indexOf(',')+1)}))};f.readAsDataURL(b)})})($quoted)", null)
    }

    /** data:[mime][;base64],payload */
    @JvmStatic
    fun saveDataUrl(url: String) {
        val meta = url.removePrefix("data:").substringBefore(',')
        val payload = url.substringAfter(',', "")
        val mime = meta.substringBefore(';').ifEmpty { "text/plain" }
        val bytes = if (meta.endsWith(";base64")) Base64.decode(payload, Base64.DEFAULT)
            else Uri.decode(payload).toByteArray()
        scope.launch { save(URLUtil.guessFileName("download", null, mime), bytes) }
    }

    /** Writes bytes under name in Downloads, adding " (n)" before the extension when the name is taken. */
    @JvmStatic
    fun save(name: String, bytes: ByteArray): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        val base = name.substringBeforeLast('.')
        var file = File(dir, name)
        var n = 1
        while (file.exists()) file = File(dir, "$base (${n++})${name.removePrefix(base)}")
        file.writeBytes(bytes)
        ReportLogger.logStep("file saved", mapOf("type" to file.extension))
        return file
    }
}
