/*
 * Push notifications: works out whether the device allows them, registers this install's messaging
 * token with the server once they are allowed and the user is signed in, and serves the notification
 * actions of the app settings and the page (turn on, Android settings, turn back on, test). ready is
 * true only while MainActivity is resumed, so mail arriving then is posted silently.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;
import java.util.List;

public final class PushNotifications {
    public static final PushNotifications INSTANCE = new PushNotifications();
    public static final AppScope scope = ShareScopeFactory.createScope(ShareScopeBuilder.plus(ShareDispatchers.dispatcher(), ScopeDispatcher.instance));
    public static Context appContext;
    public static boolean isSetUp;
    public static volatile boolean ready;
    public static ShareStateHolder activityCallback;

    public static Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            Checks.throwUninitialized("appContext");
            throw null;
        }
        return context;
    }

    /**
     * Recomputes the push state: allowed notifications wait for registration unless it is done; not
     * allowed ones ask to be turned on, and turning them off in Android while they were allowed goes
     * through AppState.onPushDisabled.
     */
    public static void refreshPermissionState(Activity activity) {
        Object state = AppState.pushState.getValue();
        if (isSetUp && !ShareDispatchers.notificationsEnabled(getAppContext())
                && (state == PushState.Waiting || state == PushState.On) && AppState.onPushDisabled != null) {
            AppState.onPushDisabled.provide();
            return;
        }
        PushState next = !isSetUp ? PushState.Unavailable
                : !ShareDispatchers.notificationsEnabled(getAppContext()) ? (state == PushState.Off ? PushState.Off : PushState.Ask)
                : state == PushState.On ? PushState.On : PushState.Waiting;
        AppState.pushState.setValue(next);
    }

    /** Registers the token in the background while the state waits for it. */
    public static void registerPushIfNeeded() {
        if (isSetUp && AppState.pushState.getValue() == PushState.Waiting) {
            CoroutineRunner.launch(scope, null, new TokenRegistrationCoroutine(FirebaseRegistry.token(getAppContext()), null, (byte) 2), 3);
        }
    }

    /**
     * Turns notifications on: while the device does not allow them, asks for the permission when the
     * app is on screen (API 33+) or else opens the settings; once allowed, registers.
     */
    public static void turnOn() {
        refreshPermissionState(null);
        if (AppState.pushState.getValue() != PushState.Ask) {
            registerPushIfNeeded();
        } else if (activityCallback != null && Build.VERSION.SDK_INT >= 33) {
            activityCallback.clear();
        } else {
            INSTANCE.openSettings();
        }
    }

    /** Posts a test notification, or opens the settings while notifications are not allowed. */
    public static void postTest() {
        Context context = getAppContext();
        if (!ShareDispatchers.notificationsEnabled(context)) {
            INSTANCE.openSettings();
            return;
        }
        NotificationBuilder b = ShareDispatchers.createBuilder(context, "test");
        b.contentTitle = "IxvaRio";
        b.contentText = "Notifications are on. New mail will show up here.";
        ShareDispatchers.postNotification(context, "test", b);
    }

    /** Opens Android's notification settings for this app. */
    public final void openSettings() {
        // With a screen up it opens them itself: the notification settings, or below API 26 the app's page.
        ShareStateHolder screen = Build.VERSION.SDK_INT >= 26 ? AppState.activityResultHandler : AppState.activityHandler;
        if (screen != null && !screen.activity.isDestroyed()) {
            screen.clear();
            return;
        }
        Context context = getAppContext();
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Turns notifications back on after they were turned off. */
    public final void turnBackOn() {
        AppState.pushState.setValue(PushState.Ask);
        turnOn();
    }

    /** Registers after a sign-in; a sign-out leaves the token to be registered again on the next one. */
    public final void signedInChanged(boolean signedIn) {
        if (signedIn) {
            registerPushIfNeeded();
        } else if (AppState.pushState.getValue() == PushState.On) {
            AppState.pushState.setValue(PushState.Waiting);
        }
    }

    /** Clears the notification of a thread once its page is shown (its id is a segment of the path). */
    public final void pageShown(String path) {
        NotificationManager manager = new NotificationHelper(getAppContext()).manager;
        List<String> segments = Arrays.asList(path.split("/"));
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            if (n.getTag() != null && segments.contains(n.getTag())) {
                manager.cancel(n.getTag(), n.getId());
            }
        }
    }
}
