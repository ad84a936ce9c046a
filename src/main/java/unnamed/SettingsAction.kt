/*
 * The page bridge's notification and settings commands, by kind: 3 "notifications" (the push
 * state), 4 "openSettings" (Android's notification settings), 5 "turnBackOn", 6 "openAppSettings"
 * (the app's own settings panel). The push commands answer with the push state after they ran.
 */
package unnamed

import kotlin.coroutines.Continuation

class SettingsAction(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? {
        when (kind.toInt()) {
            3 -> PushNotifications.refreshPermissionState(null)
            4 -> PushNotifications.INSTANCE.openSettings()
            5 -> PushNotifications.INSTANCE.turnBackOn()
            else -> {
                AppState.appSettingsVisible.value = true
                return null
            }
        }
        return mapOf("state" to AppState.pushState.value.toString())
    }
}
