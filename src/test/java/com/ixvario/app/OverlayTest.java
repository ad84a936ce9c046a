/*
 * Shows the Compose overlay on a launched MainActivity and works it through ComposeHost's texts
 * and click, the way a user reads and taps. It then checks AppState, started activities,
 * permission requests, posted notifications and logged report events. nothingShown resets the
 * shared AppState values so that each test starts with no welcome, notice, settings sheet or
 * update prompt, and marks the first-run check as done; only the welcome test clears that again.
 * The overlay is found by its place in the view tree, and the tests rely on click returning false
 * for a control that isn't shown or is turned off.
 */
package com.ixvario.app;

import static com.ixvario.app.IntentTest.logged;
import static com.ixvario.app.IntentTest.now;
import static com.ixvario.app.PushTest.notifications;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import kotlinx.coroutines.JobKt;
import unnamed.AppState;
import unnamed.ComposeHost;
import unnamed.GoogleAuth;
import unnamed.IdleState;
import unnamed.JobRef;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.NoticeIdle;
import unnamed.NoticeMessage;
import unnamed.NoticeText;
import unnamed.OfflineState;
import unnamed.PushState;
import unnamed.ShareHandler;
import unnamed.SignInError;
import unnamed.UpdateDownloaded;
import unnamed.UpdateNone;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** The Compose overlay above the page, read and pressed as a user does. */
public class OverlayTest extends AppTest {
    /**
     * Time taken before each test; logged only matches report events at or after it.
     */
    String since;

    @Before
    public void nothingShown() {
        since = now();
        WebViewController.setLoadState(new LoadingState(false));
        WebViewController.firstRunChecked = true;
        AppState.firstRunVisible.setValue(false);
        AppState.notice.setValue(NoticeIdle.INSTANCE);
        AppState.appSettingsVisible.setValue(false);
        AppState.updateStatus.setValue(UpdateNone.INSTANCE);
        // Notifications stay enabled unless a test turns them off, so a test that posts one sees
        // it posted.
        notifications().setNotificationsEnabled(true);
    }

    // The next test starts with its own WebView, as after a new start of the app.
    @Test
    public void firstRunWelcomeOpensInboxOrGoogleSignIn() {
        // With the first-run check undone and every cookie removed, launch sees a signed-out first
        // start, which shows the welcome.
        WebViewController.firstRunChecked = false;
        CookieManager.getInstance().removeAllCookies(null);
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        ComposeHost overlay = overlay(controller.get());
        assertTrue(overlay.click("Continue with Google"));
        assertTrue(logged(since, "google sign-in started", null, null));
        // The Google flow has to end before the email button is pressed; await polls until
        // signingIn turns false.
        await(() -> !GoogleAuth.INSTANCE.getSigningIn());
        assertTrue(overlay.click("Continue with email"));
        idle();
        // Continue with email loads the inbox under the base URL, logs that the user was signed
        // out, and takes the welcome away.
        assertEquals(UrlDefaults.baseUrl + "/inbox", lastLoadedUrl());
        assertTrue(logged(since, "welcome email tapped", "signedOut", true));
        assertFalse(overlay.texts().contains("Continue with email"));
        // Once done, the welcome stays away on later starts.
        WebViewController.firstRunChecked = false;
        // Pausing and resuming reruns the first-run check, which now finds the welcome already
        // done.
        controller.pause().resume();
        idle();
        assertFalse(AppState.firstRunVisible.getValue());
    }

    @Test
    public void offlineCoverCountsDownAndTriesAgain() {
        ComposeHost overlay = overlay(launch(new Intent(Intent.ACTION_MAIN)).get());
        // Loading a blank page makes the last loaded URL change only when Try again reloads home.
        WebViewController.webView.loadUrl("about:blank");
        // A retry set 5 s ahead, together with the offline state, gives the cover its countdown
        // line.
        AppState.nextRetryTime.setValue(System.currentTimeMillis() + 5000);
        WebViewController.setLoadState(OfflineState.INSTANCE);
        idle();
        assertTrue(overlay.texts().containsAll(Arrays.asList("You're offline", "Trying again in 5 s.")));
        assertTrue(overlay.click("Try again"));
        idle();
        // Try again reloads homeUrl at once, without waiting for the timer, and logs the tap.
        assertEquals(WebViewController.homeUrl, lastLoadedUrl());
        assertTrue(logged(since, "try again", null, null));
        // While the page reloads the button is off; a loaded page takes the cover away.
        assertFalse(overlay.click("Try again"));
        WebViewController.setLoadState(LoadedState.INSTANCE);
        idle();
        assertFalse(overlay.texts().contains("You're offline"));
    }

    @Test
    public void noticeClosesWithOkOrCancelsItsWork() {
        ComposeHost overlay = overlay(launch(new Intent(Intent.ACTION_MAIN)).get());
        AppState.signedIn.setValue(false);
        // With the user signed out, this message notice shows OK and Sign in beside its text.
        AppState.notice.setValue(new NoticeMessage("The draft couldn't be saved.", true));
        idle();
        assertTrue(overlay.texts().containsAll(Arrays.asList("The draft couldn't be saved.", "OK", "Sign in")));
        assertTrue(overlay.click("OK"));
        idle();
        // OK returns the notice to NoticeIdle and logs the close with from set to ok.
        assertEquals(NoticeIdle.INSTANCE, AppState.notice.getValue());
        assertFalse(overlay.texts().contains("OK"));
        assertTrue(logged(since, "share notice closed", "from", "ok"));
        // A notice of work under way offers Cancel, which stops that work.
        JobRef share = new JobRef(JobKt.Job(null));
        ShareHandler.shareJob = share;
        AppState.notice.setValue(new NoticeText("Opening a new message…"));
        idle();
        // A plain text notice offers Cancel but no Sign in, even with the user still signed out.
        assertFalse(overlay.texts().contains("Sign in"));
        assertTrue(overlay.click("Cancel"));
        idle();
        assertTrue(share.isCancelled());
        assertEquals(NoticeIdle.INSTANCE, AppState.notice.getValue());
        // A Google sign-in that failed says why until OK.
        AppState.signInState.setValue(new SignInError("Google sign-in didn't start."));
        idle();
        assertTrue(overlay.texts().contains("Google sign-in didn't start."));
        assertTrue(overlay.click("OK"));
        idle();
        assertEquals(IdleState.INSTANCE, AppState.signInState.getValue());
    }

    @Test
    public void settingsActionsReachAndroidAndTheApp() {
        Activity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        ComposeHost overlay = overlay(activity);
        // With the mail-chooser flag set, the settings sheet lists the Choose mail app row.
        AppState.mailChooserFlag.setValue(true);
        AppState.appSettingsVisible.setValue(true);
        idle();
        assertTrue(overlay.click("Android settings"));
        // nextStarted takes the oldest activity intent not yet read, so each assertion checks the
        // intent from the click just before it.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
        assertTrue(overlay.click("Choose mail app"));
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, nextStarted().getAction());
        assertTrue(overlay.click("Help center"));
        assertEquals("https://mailapp.example/help/android-app", nextStarted().getDataString());
        assertTrue(overlay.click("Send a test notification"));
        // The test notification goes through the notification manager under tag "test" and ID 1;
        // await polls until it appears.
        await(() -> notifications().getNotification("test", 1) != null);
        idle();
        assertFalse(overlay.texts().contains("Choose mail app"));
        // Done closes the settings sheet, so its heading leaves the overlay.
        assertTrue(overlay.click("Done"));
        idle();
        assertFalse(overlay.texts().contains("App settings"));
    }

    @Test
    public void turningNotificationsOnAsksPermissionThenRegisters() {
        // A unique email, so the push registration later found on the server can only come from
        // this test.
        String email = "overlay-" + System.nanoTime() + "@x.example";
        signIn(email);
        // With system notifications and push both off, settings reads "Notifications off" and
        // offers to turn them back on.
        notifications().setNotificationsEnabled(false);
        AppState.pushState.setValue(PushState.Off);
        Activity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        ComposeHost overlay = overlay(activity);
        AppState.appSettingsVisible.setValue(true);
        idle();
        assertTrue(overlay.texts().contains("Notifications off"));
        assertTrue(overlay.click("Turn notifications back on"));
        // The button asks only for POST_NOTIFICATIONS, and the request is read back from the
        // activity shadow.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));
        // Denied: still asking.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // After a denial the button reads "Turn on notifications"; pressing it asks again, seen as
        // a new request object, compared by identity with the first.
        assertTrue(overlay.click("Turn on notifications"));
        await(() -> shadowOf(activity).getLastRequestedPermission() != asked);
        notifications().setNotificationsEnabled(true);
        // The grant comes back under the first request's code; with notifications now enabled, the
        // app registers for push, which await finds on the server by email.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> ActivityTest.registered(email));
    }

    @Test
    public void updatePromptRestartsToUpdate() {
        ComposeHost overlay = overlay(launch(new Intent(Intent.ACTION_MAIN)).get());
        // A downloaded update pointing at the update APK path brings up the ready prompt.
        AppState.updateStatus.setValue(new UpdateDownloaded(UrlDefaults.baseUrl + "/api/android/update.apk"));
        idle();
        assertTrue(overlay.texts().contains("An update is ready."));
        assertTrue(overlay.click("Restart to update"));
        assertTrue(logged(since, "update restart tapped", null, null));
        // Nothing was downloaded in this run: the prompt goes and a new check starts.
        idle();
        assertFalse(overlay.texts().contains("An update is ready."));
    }

    /**
     * The content root holds one container, and the overlay is that container's child at index 1;
     * a change to the activity's view layout breaks this lookup.
     */
    static ComposeHost overlay(Activity activity) {
        return (ComposeHost) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /**
     * The application's next started activity intent not yet read, or null if there is none.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
