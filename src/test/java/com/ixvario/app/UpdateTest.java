package com.ixvario.app;

import static com.ixvario.app.IntentTest.now;
import static com.ixvario.app.LaunchTest.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import android.content.pm.parsing.result.ParseInput;
import android.content.pm.parsing.result.ParseResult;
import android.util.apk.ApkSignatureVerifier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.CodeSigner;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import server.MailServer;
import unnamed.AppState;
import unnamed.AppUpdater;
import unnamed.ComposeHost;
import unnamed.InstallReceiver;
import unnamed.ReportEvent;
import unnamed.ReportLogger;
import unnamed.UpdateDownloaded;
import unnamed.UpdateDownloading;
import unnamed.UpdateFailed;
import unnamed.UpdateInstalling;
import unnamed.UpdateNone;
import unnamed.UpdatePermissionNeeded;

/**
 * The update feed, the download and its checks, the install through PackageInstaller and the
 * next start. The update is the app's own build with versionCode 2, JAR-signed at build time
 * (update.apk in the test config); the installed app is given the same signer.
 */
@Config(shadows = {UpdateTest.FrameworkSigningInfo.class, UpdateTest.JdkSignatureCheck.class})
public class UpdateTest extends AppTest {
    /** Robolectric's SigningInfo answers no signers; the framework's own gives the APK's. */
    @Implements(SigningInfo.class)
    public static class FrameworkSigningInfo {}

    /** Android's APK signature check, done by the JDK's JAR verifier (the platform's needs native zip code). */
    @Implements(ApkSignatureVerifier.class)
    public static class JdkSignatureCheck {
        @Implementation
        protected static ParseResult<SigningDetails> verify(ParseInput input, String path, int minScheme) throws Exception {
            Signature[] signers = signers(path);
            return signers.length == 0 ? input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, path)
                    : input.success(new SigningDetails(signers, SigningDetails.SignatureSchemeVersion.JAR));
        }
    }

    /** The certificates that signed every entry of the JAR (reading an entry checks its digest). */
    static Signature[] signers(String path) throws Exception {
        Set<Signature> signers = new HashSet<>();
        try (JarFile jar = new JarFile(path, true)) {
            for (JarEntry e : Collections.list(jar.entries())) {
                if (e.getName().startsWith("META-INF/")) continue;
                jar.getInputStream(e).readAllBytes();
                if (e.getCodeSigners() == null) return new Signature[0];
                for (CodeSigner c : e.getCodeSigners()) signers.add(new Signature(c.getSignerCertPath().getCertificates().get(0).getEncoded()));
            }
        }
        return signers.toArray(new Signature[0]);
    }

    static byte[] apk;
    static Signature key;
    String since;

    @Before
    public void installedWithTheUpdateKey() throws Exception {
        if (apk == null) {
            File file = new File(UpdateTest.class.getResource("/update.apk").toURI());
            apk = Files.readAllBytes(file.toPath());
            key = signers(file.getPath())[0];
        }
        // A check that an earlier test left waiting in the main looper never ends: Robolectric
        // empties the looper between tests, and AppUpdater would wait for that check forever.
        Field check = AppUpdater.class.getDeclaredField("installJob");
        check.setAccessible(true);
        check.set(null, null);
        signedWith(key);
        pm().setCanRequestPackageInstalls(false);
        AppState.updateStatus.setValue(UpdateNone.INSTANCE);
        since = now();
    }

    @After
    public void noUpdate() {
        MailServer.setUpdate(null, 0, "");
        MailServer.intercept = null;
    }

    @Test
    public void newerBuildDownloadsVerifiedThenInstallsWithPermission() throws Exception {
        File old = new File(updates(), "IxvaRio-1.apk");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1});
        MailServer.setUpdate(apk, 2, "2.0");
        List<Object> seen = new CopyOnWriteArrayList<>();
        Job watch = FlowKt.launchIn(FlowKt.onEach(AppState.updateStatus.status, (s, c) -> { seen.add(s); return Unit.INSTANCE; }),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The start-up check finds the newer build.
        ActivityController<MainActivity> screen = launch(new Intent(Intent.ACTION_MAIN));
        await(() -> AppState.updateStatus.getValue() instanceof UpdateDownloaded);
        watch.cancel(null);
        assertTrue(seen.stream().anyMatch(s -> s instanceof UpdateDownloading && ((UpdateDownloading) s).progress > 0));
        assertArrayEquals(apk, Files.readAllBytes(new File(updates(), "IxvaRio-2.apk").toPath()));
        assertFalse(old.exists());
        ComposeHost overlay = OverlayTest.overlay(screen.get());
        idle();
        assertTrue(overlay.texts().contains("An update is ready."));
        // Installing needs the user's leave to install apps first.
        assertTrue(overlay.click("Restart to update"));
        assertTrue(AppState.updateStatus.getValue() instanceof UpdatePermissionNeeded);
        idle();
        assertTrue(overlay.texts().contains("Allow installs from IxvaRio to update."));
        pm().setCanRequestPackageInstalls(true);
        assertTrue(overlay.click("Restart to update"));
        assertEquals(UpdateInstalling.INSTANCE, AppState.updateStatus.getValue());
        assertEquals(1, app().getSharedPreferences("ixvario", 0).getInt("updatingFrom", 0));
        // The session is committed with the install receiver for its status (Robolectric's session
        // answers at once, with no status; Android's installer answers as below).
        await(() -> shadowOf(app()).getBroadcastIntents().stream()
                .anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(InstallReceiver.class.getName())));
        PackageInstaller.SessionInfo session = app().getPackageManager().getPackageInstaller().getAllSessions().get(0);
        assertEquals(app().getPackageName(), session.getAppPackageName());
        // The installer asks the user to confirm: the receiver shows its screen.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        installStatus(session.getSessionId(), new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm.getAction(), OverlayTest.nextStarted().getAction());
        // A refusal is shown and reported with the installer's status.
        AppState.updateStatus.setValue(UpdateInstalling.INSTANCE);
        installStatus(session.getSessionId(), new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_CONFLICT)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_CONFLICTING_PROVIDER"));
        assertTrue(AppState.updateStatus.getValue() instanceof UpdateFailed);
        assertTrue(logged("update install failed", "INSTALL_FAILED_CONFLICTING_PROVIDER"));
    }

    @Test
    public void nextStartAfterAnUpdateLogsItOnceAndEmptiesTheCache() throws Exception {
        File apkFile = new File(updates(), "IxvaRio-2.apk");
        apkFile.getParentFile().mkdirs();
        Files.write(apkFile.toPath(), apk);
        // The marker names the build that ran the install; this start runs build 1.
        SharedPreferences prefs = app().getSharedPreferences("ixvario", 0);
        prefs.edit().putInt("updatingFrom", 7).commit();
        app().onCreate();
        assertTrue(IntentTest.logged(since, "updated", "from", 7) && IntentTest.logged(since, "updated", "to", 1));
        assertFalse(apkFile.exists());
        // Later starts log nothing more.
        assertEquals(0, prefs.getInt("updatingFrom", 0));
    }

    @Test
    public void damagedDownloadIsRemovedAndReported() throws Exception {
        byte[] damaged = apk.clone();
        damaged[damaged.length / 2] ^= 1;
        MailServer.setUpdate(apk, 2, "2.0");
        MailServer.intercept = r -> r.path.equals("/api/android/update.apk") ? new MailServer.Reply(200, damaged, "application/octet-stream") : null;
        launch(new Intent(Intent.ACTION_MAIN));
        await(() -> logged("update download failed", "SHA-256"));
        idle();
        assertFalse(new File(updates(), "IxvaRio-2.apk").exists());
        // A check the user did not ask for shows nothing.
        assertEquals(UpdateNone.INSTANCE, AppState.updateStatus.getValue());
    }

    @Test
    public void updateThatIsNotOursIsRefused() throws Exception {
        // Signed with another key than the installed app's.
        signedWith(new Signature("30820101"));
        MailServer.setUpdate(apk, 2, "2.0");
        launch(new Intent(Intent.ACTION_MAIN));
        await(() -> AppState.updateStatus.getValue() instanceof UpdateFailed);
        assertTrue(logged("update not ours", "signed with another key"));
        assertFalse(new File(updates(), "IxvaRio-2.apk").exists());
        // The feed names another build than the APK holds.
        signedWith(key);
        MailServer.setUpdate(apk, 3, "3.0");
        AppState.updateStatus.setValue(UpdateNone.INSTANCE);
        AppUpdater.INSTANCE.startUpdate(false);
        await(() -> AppState.updateStatus.getValue() instanceof UpdateFailed);
        assertTrue(logged("update not ours", "its build is 2"));
    }

    @Test
    public void sameVersionLeavesTheStatusUnlessAskedAgain() {
        MailServer.setUpdate(apk, 1, "1.0");
        UpdateFailed shown = new UpdateFailed("The update didn't download. Try again later.");
        AppState.updateStatus.setValue(shown);
        AppUpdater.INSTANCE.setLastCheckTime(0);
        launch(new Intent(Intent.ACTION_MAIN));
        await(() -> AppUpdater.INSTANCE.getLastCheckTime() != 0);
        assertEquals(shown, AppState.updateStatus.getValue());
        AppUpdater.INSTANCE.setLastCheckTime(0);
        AppUpdater.INSTANCE.startUpdate(true);
        await(() -> AppUpdater.INSTANCE.getLastCheckTime() != 0);
        assertEquals(UpdateNone.INSTANCE, AppState.updateStatus.getValue());
    }

    static File updates() {
        return new File(app().getCacheDir(), "updates");
    }

    static ShadowPackageManager pm() {
        return shadowOf(app().getPackageManager());
    }

    static void signedWith(Signature signature) {
        pm().getInternalMutablePackageInfo(app().getPackageName()).signingInfo = new SigningInfo(1, List.of(signature), null, null);
    }

    /** Sends an installer status to the receiver the session was committed with. */
    static void installStatus(int session, Intent status) throws Exception {
        Intent receiver = new Intent(app(), InstallReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(app(), session, receiver, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(sender);
        sender.send(app(), 0, status);
        idle();
    }

    /** Whether an event of that name whose props or error mention text was logged since the test began. */
    boolean logged(String name, String text) {
        synchronized (ReportLogger.class) {
            for (ReportEvent e : ReportLogger.queue.events) {
                if (e.name.equals(name) && e.at.compareTo(since) >= 0 && (e.props + " " + e.error).contains(text)) return true;
            }
        }
        synchronized (MailServer.class) {
            for (JSONObject e : MailServer.reports) {
                if (e.optString("name").equals(name) && e.optString("at").compareTo(since) >= 0 && e.toString().contains(text)) return true;
            }
        }
        return false;
    }
}
