/*
 * The update feed and the install step of AppUpdater: fetchLatestUpdate reads the feed entry from the
 * server, runInstaller writes the APK into a PackageInstaller session and commits it, and
 * InstallReceiver gets the session's status: it starts the confirmation the system asks for, or
 * reports a failed install to AppUpdater.onInstallFailed.
 */
package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Blocking; a status other than 200 or an entry without the needed fields throws. */
fun InboxActionHelper.Companion.fetchLatestUpdate(): UpdateInfo {
    val response = HttpClient.send("/api/android/update", "GET", 20_000, null)
    if (response.status != 200) throw IOException("HTTP " + response.status)
    val feed = JSONObject(response.body)
    return UpdateInfo(
        feed.getLong("versionCode"),
        feed.optString("version"),
        URL(URL(UrlDefaults.baseUrl), feed.getString("url")).toString(),
        feed.getLong("size"),
        feed.getString("sha256")
    )
}

suspend fun InboxActionHelper.Companion.runInstaller(update: UpdateInfo, file: File) {
    try {
        val context = AppUpdater.appContext
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        val id = installer.createSession(params)
        installer.openSession(id).use { session ->
            withContext(Dispatchers.IO) {
                session.openWrite("update.apk", 0, file.length()).use { out ->
                    file.inputStream().use { it.copyTo(out) }
                    session.fsync(out)
                }
            }
            val status = Intent(context, InstallReceiver::class.java)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            session.commit(PendingIntent.getBroadcast(context, id, status, flags).intentSender)
        }
    } catch (e: Exception) {
        AppUpdater.onInstallFailed(e, Collections.singletonMap("to", update.versionCode))
    }
}

class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_SUCCESS -> Unit
            PackageInstaller.STATUS_PENDING_USER_ACTION ->
                intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                    ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            else -> AppUpdater.onInstallFailed(
                null,
                mapOf("status" to status, "message" to intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
            )
        }
    }
}
