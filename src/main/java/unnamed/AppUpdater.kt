/*
 * Checks for, downloads and installs app updates, publishing each step through
 * AppState.updateStatus. startUpdate fetches the latest update info on the IO dispatcher, and if
 * its versionCode is newer than the running one, download saves the APK under the cache directory
 * and records it in pendingUpdate. installPendingUpdate then checks install permission, stores the
 * version being updated from in preferences and starts the installer, while onInstallFailed logs
 * errors and shows a failure status. appContext must be assigned before any of these calls, and all state
 * lives in this singleton.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import androidx.core.content.edit
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object AppUpdater {

    /**
     * Must be set before any update call
     */
    lateinit var appContext: Context

    /**
     * Tracks the running check so startUpdate never starts a second one while it is still active.
     */
    private var installJob: Job? = null

    var downloadJob: Job? = null

    /**
     * Downloaded update waiting to be installed
     */
    private var pendingUpdate: Pair<UpdateInfo, File>? = null

    /**
     * Set from elapsedRealtime after a successful fetch only, and stays 0 until one succeeds.
     */
    var lastCheckTime = 0L
    /**
     * Set once installPendingUpdate finds a pending file, even when permission is missing; nothing
     * in this object clears it.
     */
    var installing = false

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later checks and
     * installs can still start, and Dispatchers.Main puts every status write on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun startUpdate(alwaysReprompt: Boolean) {
        val job = installJob
        if (job?.isActive == true) return
        // A downloaded, installing or permission-blocked update keeps its status instead of being
        // overwritten by a new check.
        when (AppState.updateStatus.value) {
            is UpdateDownloaded,
            is UpdateInstalling,
            is UpdatePermissionNeeded -> return
            else -> Unit
        }
        installJob = scope.launch {
            val update = try {
                withContext(Dispatchers.IO) {
                    InboxActionHelper.fetchLatestUpdate()
                }.also {
                    lastCheckTime = SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                // A failed fetch is only logged and leaves the current status as it was.
                ReportLogger.logWarning("update check failed", e, emptyMap())
                return@launch
            }

            // For example, a fetched versionCode of 42 against a running code of 42 counts as up
            // to date. A silent check leaves the status unchanged, while alwaysReprompt resets it
            // to UpdateNone.
            if (update.versionCode <= AppVersionProvider.versionCode.toInt()) {
                if (alwaysReprompt) {
                    AppState.updateStatus.value = UpdateNone
                }
                return@launch
            }

            // download suspends inside this job, so installJob stays active until the download
            // finishes or fails.
            download(update, alwaysReprompt)
        }
    }

    /*
     * Without an exception, "status" holds the PackageInstaller status
     * and "message" its message
     */
    fun onInstallFailed(e: Exception?, params: Map<String, Any?>) {
        if (e != null) {
            ReportLogger.logWarning("update install failed", e, params)
        } else {
            // Missing or wrongly typed entries fall back to status 0 and an empty message.
            val status = params["status"] as? Int ?: 0
            val message = params["message"] as? String ?: ""
            ReportLogger.warnWithDomain(
                "update install failed",
                "PackageInstaller",
                status,
                message,
                params
            )
        }
        AppState.updateStatus.value = UpdateFailed("The update didn't install. Try again later.")
    }

    fun installPendingUpdate() {
        val pendingUpdate = pendingUpdate
        // With nothing downloaded, the status resets and a fresh check starts with alwaysReprompt
        // true, so its download failure is also reported.
        if (pendingUpdate == null) {
            AppState.updateStatus.value = UpdateNone
            startUpdate(true)
            return
        }

        val (update, destinationFile) = pendingUpdate
        installing = true

        // pendingUpdate is kept here, so a later call can retry once permission is granted.
        if (!appContext.packageManager.canRequestPackageInstalls()) {
            ReportLogger.logStep("update needs install permission", emptyMap())
            AppState.updateStatus.value = UpdatePermissionNeeded(update.url)
            return
        }

        AppState.updateStatus.value = UpdateInstalling

        val logParams = Collections.singletonMap("to", update.versionCode)

        ReportLogger.logStep("update installing", logParams)

        val context = appContext.applicationContext
        val pref = context.getSharedPreferences("ixvario", Context.MODE_PRIVATE)
        // commit = true writes synchronously, so the old version code is on disk before the
        // installer starts.
        pref.edit(commit = true) {
            putInt("updatingFrom", AppVersionProvider.versionCode.toInt())
        }
        scope.launch {
            InboxActionHelper.runInstaller(update, destinationFile)
        }
    }

    /**
     * Each byte becomes two lowercase hex digits, for example 0x0f becomes "0f", so the result is
     * always 64 characters.
     */
    @JvmStatic fun sha256Hex(bytes: ByteArray): String {
        return MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString("") { "%02x".format(it) }
    }

    suspend fun download(update: UpdateInfo, userInitiated: Boolean) {
        val cacheDir = appContext.cacheDir
        val directory = File(cacheDir, "updates")
        directory.mkdirs()
        // The name depends only on versionCode, so for example version 42 always gets a name
        // ending in -42.apk and a retry reuses the same path.
        val destinationFile = File(directory, "IxvaRio-${update.versionCode}.apk")
        AppState.updateStatus.value = UpdateDownloading(0f)

        try {
            withContext(Dispatchers.IO) {
                CoroutineRunner.runIn(coroutineContext, ShareTask(destinationFile, update, null, 7))
            }
        } catch (e: Exception) {
            // A partial file is removed so it can never become the pending update.
            destinationFile.delete()
            val notOurs = e is UpdateException
            val logParams = Collections.singletonMap("to", update.versionCode)
            if (notOurs) {
                ReportLogger.logInfo("update not ours", e, logParams)
            } else {
                ReportLogger.logWarning("update download failed", e, logParams)
            }
            // A failed background download is only reported when it was asked for or is not ours
            AppState.updateStatus.value = if (!userInitiated && !notOurs) {
                UpdateNone
            } else {
                UpdateFailed("The update didn't download. Try again later.")
            }
            return
        }

        // Only a completed download is recorded for installPendingUpdate.
        pendingUpdate = update to destinationFile
        ReportLogger.logStep("update downloaded", Collections.singletonMap("to", update.versionCode))
        AppState.updateStatus.value = UpdateDownloaded(update.url)
    }
}
