/*
 * Checks the application's start-up and the report log it keeps in reports.json. Events are
 * written to the file and the in-memory queue, uploaded to /api/android/reports, and removed from
 * both once the server takes them. Tests hold the ReportLogger class lock while they read the
 * queue or the file, so the background sender cannot drain either one partway through a check.
 * They then release the lock and wait for the upload. Other tests cover the install id kept across
 * onCreate, restoring a saved report file, the queue's bound, WebView pause/resume/destroy on
 * lifecycle and memory callbacks, and network changes reaching AppState.online and the page.
 */
package com.ixvario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import server.MailServer;
import unnamed.AppState;
import unnamed.AppVersionProvider;
import unnamed.PushNotifications;
import unnamed.ReportEvent;
import unnamed.ReportLogger;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** Start-up and its hooks, and the report log (reports.json, its bound, sending). */
public class LaunchTest extends AppTest {
    /**
     * The test runner's application is the app's own class, so its lifecycle and memory callbacks
     * can be called directly.
     */
    static IxvaRioApp app() {
        return (IxvaRioApp) RuntimeEnvironment.getApplication();
    }

    static File reportFile() {
        return new File(app().getFilesDir(), "reports.json");
    }

    /**
     * The file holds one JSON object with a "dropped" count and an "events" array.
     */
    static JSONObject reports() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(reportFile().toPath()), StandardCharsets.UTF_8));
    }

    static List<String> names(JSONArray events) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < events.length(); i++) names.add(events.getJSONObject(i).getString("name"));
        return names;
    }

    /** The report uploads the server took whose batch names the event and carries the dropped count. */
    static boolean serverGot(String name, String at, int dropped) {
        // Locked because the server's thread appends requests to this list while the test reads
        // it.
        synchronized (MailServer.received) {
            for (MailServer.Request r : MailServer.received) {
                // optInt gives 0 for a missing key, so an upload without a count only matches when
                // dropped is 0 or below.
                if (!r.path.equals("/api/android/reports") || (dropped >= 0 && r.json().optInt("dropped") != dropped)) continue;
                JSONArray events = r.json().optJSONArray("events");
                for (int i = 0; events != null && i < events.length(); i++) {
                    JSONObject e = events.optJSONObject(i);
                    if (e.optString("name").equals(name) && (at == null || e.optString("at").equals(at))) return true;
                }
            }
        }
        return false;
    }

    @Test
    public void launchShowsHomePageAndReportsIt() throws Exception {
        // If more than one launch event is in the file, the last one's time is kept.
        String at = null;
        // Holding the log's lock keeps the sender from taking the queue before the file is read.
        synchronized (ReportLogger.class) {
            launch(new Intent(Intent.ACTION_MAIN));
            assertEquals(UrlDefaults.homeUrl(), lastLoadedUrl());
            JSONArray events = reports().getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("name").equals("launched")) at = events.getJSONObject(i).getString("at");
            }
        }
        // Copied into an effectively final local so the lambdas below can use it.
        String launched = at;
        assertTrue(launched != null);
        // The count is ignored (-1) because events from earlier tests may already have been
        // dropped.
        await(() -> serverGot("launched", launched, -1));
        // what the server took leaves the queue and the file
        await(() -> {
            synchronized (ReportLogger.class) {
                return ReportLogger.queue.events.stream().noneMatch(e -> e.at.equals(launched));
            }
        });
        // Once the queue lets go of the event, the file is written again without it.
        assertFalse(new String(Files.readAllBytes(reportFile().toPath()), StandardCharsets.UTF_8).contains(launched));
    }

    @Test
    public void nextStartKeepsInstallIdAndRestoresReports() throws Exception {
        IxvaRioApp app = app();
        SharedPreferences prefs = app.getSharedPreferences("ixvario", 0);
        String id = prefs.getString("install", null);
        assertTrue(id != null && id.equals(AppVersionProvider.installId));
        // Random names keep these events from matching anything queued by other tests.
        String a = "restored-" + UUID.randomUUID(), b = "restored-" + UUID.randomUUID();
        // The third event has no name. The check below expects only a and b back, so a nameless
        // entry is not restored.
        String json = "{\"dropped\":3,\"events\":["
                + "{\"level\":\"info\",\"name\":\"" + a + "\",\"at\":\"2025-01-02T03:04:05.000Z\",\"props\":{\"step\":1}},"
                + "{\"level\":\"error\",\"name\":\"" + b + "\",\"at\":\"2025-01-02T03:04:06.000Z\",\"error\":{\"message\":\"boom\"}},"
                + "{\"level\":\"info\",\"at\":\"2025-01-02T03:04:07.000Z\"}]}";
        Files.write(reportFile().toPath(), json.getBytes(StandardCharsets.UTF_8));
        synchronized (ReportLogger.class) {
            // Running onCreate again acts like a new process start on the same files and
            // preferences. The install id must survive it unchanged.
            app.onCreate();
            assertEquals(id, AppVersionProvider.installId);
            assertEquals(id, prefs.getString("install", null));
            List<String> restored = new ArrayList<>();
            for (ReportEvent e : ReportLogger.queue.events) restored.add(e.name);
            assertEquals(List.of(a, b), restored);
            // The JSON integer comes back as an Integer 1 in props.
            assertEquals(1, ReportLogger.queue.events.get(0).props.get("step"));
            assertEquals("boom", ReportLogger.queue.events.get(1).error.getString("message"));
            // The saved dropped count is restored along with the events.
            assertEquals(3, ReportLogger.queue.dropped);
            // the Firebase stand-in starts, so push is set up (and no "firebase didn't start" above)
            assertTrue(PushNotifications.isSetUp);
        }
        // Both restored events are uploaded in a batch that still carries the restored count 3.
        await(() -> serverGot(a, null, 3) && serverGot(b, null, 3));

        // The "mail" channel is created at start-up with high importance.
        NotificationChannel mail = app.getSystemService(NotificationManager.class).getNotificationChannel("mail");
        assertEquals("A notification for each new message, as you choose in IxvaRio\u2019s Settings.", mail.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, mail.getImportance());
    }

    @Test
    public void reportQueueIsBoundedAndCountsWhatItDrops() throws Exception {
        String prefix = "bounded-" + UUID.randomUUID() + "-";
        int dropped;
        synchronized (ReportLogger.class) {
            // Anything already queued or dropped adds to the count. With s queued, d dropped and
            // MAX_EVENTS+5 new events, s+5 are evicted, so dropped becomes d+s+5. For example, s=2
            // and d=1 give 8.
            int before = ReportLogger.queue.events.size() + ReportLogger.queue.dropped;
            // The lock is held, so nothing is sent before the file is read below.
            for (int i = 0; i < ReportLogger.MAX_EVENTS + 5; i++) ReportLogger.logStep(prefix + i, null);
            JSONObject saved = reports();
            dropped = saved.getInt("dropped");
            assertEquals(before + 5, dropped);
            List<String> kept = names(saved.getJSONArray("events"));
            assertEquals(ReportLogger.MAX_EVENTS, kept.size());
            // The oldest events go first. This batch's indexes 0 to 4 are evicted, so the kept run
            // goes from prefix+5 to prefix+(MAX_EVENTS+4).
            assertEquals(prefix + 5, kept.get(0));
            assertEquals(prefix + (ReportLogger.MAX_EVENTS + 4), kept.get(kept.size() - 1));
        }
        int sent = dropped;
        // The upload that carries the first surviving event also reports the dropped count read
        // above.
        await(() -> serverGot(prefix + 5, null, sent));
        await(() -> {
            synchronized (ReportLogger.class) {
                // The count goes back to zero once the server takes the batch, and the file shows
                // the same.
                return ReportLogger.queue.dropped == 0;
            }
        });
        assertEquals(0, reports().getInt("dropped"));
    }

    @Test
    public void lifecycleAndMemoryHooksPauseAndFreeTheWebView() {
        // Cleared so that launch builds a new WebView, whose calls this test then tracks.
        WebViewController.webView = null;
        ActivityController<MainActivity> screen = launch(new Intent(Intent.ACTION_MAIN));
        WebView web = WebViewController.webView;
        // Pausing the screen pauses the WebView, and it has not been resumed yet.
        screen.pause().stop();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        assertFalse(shadowOf(web).wasOnResumeCalled());
        screen.restart().resume();
        assertTrue(shadowOf(web).wasOnResumeCalled());
        screen.pause().stop();

        IxvaRioApp app = app();
        // Low memory while a screen still exists, even a stopped one, keeps the WebView.
        app.onLowMemory();
        assertSame(web, WebViewController.webView);
        screen.destroy();
        // TRIM_MEMORY_UI_HIDDEN keeps the WebView even with no screen. TRIM_MEMORY_BACKGROUND
        // destroys it and clears the shared field.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertSame(web, WebViewController.webView);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertNull(WebViewController.webView);

        // the next screen makes a new WebView, and low memory frees it once no screen shows it
        screen = launch(new Intent(Intent.ACTION_MAIN));
        // The new screen must build a different WebView and load the home page again.
        WebView next = WebViewController.webView;
        assertNotSame(web, next);
        assertEquals(UrlDefaults.homeUrl(), lastLoadedUrl());
        screen.pause().stop().destroy();
        app.onLowMemory();
        assertTrue(shadowOf(next).wasDestroyCalled());
        assertNull(WebViewController.webView);
    }

    @Test
    public void networkChangesReachStateAndPage() {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // A capabilities object with nothing set, so INTERNET is missing and the app must report
        // offline.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cm).setNetworkCapabilities(network, caps);
        // Network callbacks are posted to the main looper, and idle delivers them.
        idle();
        assertEquals(false, AppState.online.getValue());

        List<Boolean> told = new ArrayList<>();
        // This subclass records each setNetworkAvailable call. Putting it in the shared field
        // makes it the page that the app's network callback talks to.
        WebViewController.webView = new WebView(app()) {
            @Override
            public void setNetworkAvailable(boolean up) {
                told.add(up);
            }
        };
        try {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(network, caps);
            idle();
            assertEquals(true, AppState.online.getValue());
            shadowOf(caps).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(network, caps);
            idle();
            assertEquals(false, AppState.online.getValue());
            // a change that leaves the state as it was tells the page nothing
            shadowOf(cm).setNetworkCapabilities(network, caps);
            idle();
            // The page gets exactly two calls, going online and then offline. The first offline
            // state came before this WebView was installed, so it was never passed on.
            assertEquals(List.of(true, false), told);
        } finally {
            // Cleared so later tests do not reach this WebView subclass.
            WebViewController.webView = null;
        }
    }
}
