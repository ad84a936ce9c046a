/*
 * The update feed's entry (the APK's build, version name, absolute URL, size and SHA-256 in lowercase
 * hex), the values of AppState.updateStatus, and the error for an APK that is not this app's build.
 */
package unnamed

class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val version: String,
    @JvmField val url: String,
    @JvmField val size: Long,
    @JvmField val sha256: String
)

object UpdateNone

class UpdateDownloading(@JvmField val progress: Float)

class UpdateDownloaded(@JvmField val url: String)

object UpdateInstalling

class UpdatePermissionNeeded(@JvmField val url: String)

class UpdateFailed(@JvmField val message: String)

class UpdateException(message: String) : Exception(message)
