/*
 * Drives the ixvarioAndroid page bridge through the WebView provider's postMessage hook, then
 * checks each command's effect on the app and the JSON reply it sends back. Before each test,
 * openApp launches on a new WebView, turns notifications on, hides app settings and records a
 * start time, so that logged() only sees this test's events. send tags each message with its own
 * id, runs the main looper until a reply appears in the list that post returned, and checks that
 * the reply carries the same id. A message that gets no reply leaves its list empty.
 */
package com.ixvario.app;

import static com.ixvario.app.IntentTest.logged;
import static com.ixvario.app.IntentTest.now;
import static com.ixvario.app.OverlayTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.chromium.support_lib_boundary.WebViewProviderFactory;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import unnamed.AppState;
import unnamed.PushState;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** The page bridge ixvarioAndroid: each command's effect and its reply, and what it does not hear. */
public class BridgeTest extends AppTest {
    /**
     * An ISO UTC timestamp. logged() compares it as a string, so events logged before this test
     * never match.
     */
    String since;
    Activity activity;

    @Before
    public void openApp() {
        since = now();
        WebViewController.webView = null;
        activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        // Notifications start out allowed, so "notifications" and "turnBackOn" can report Waiting.
        // The first test turns them off and then back on again.
        PushTest.notifications().setNotificationsEnabled(true);
        // Starts false, so the openAppSettings check proves that the command set it.
        AppState.appSettingsVisible.setValue(false);
    }

    /**
     * Returns the list that replies are added to, later and off this call. It stays empty when the
     * bridge ignores the message.
     */
    static List<String> post(String origin, boolean mainFrame, String data) {
        return WebViewProviderFactory.INSTANCE.postMessage(WebViewController.webView, "ixvarioAndroid", origin, mainFrame, data);
    }

    /** Posts {"id", "do", ...more} from the app's page and waits for the reply. */
    static JSONObject send(String command, String more) throws Exception {
        // nanoTime gives each request its own id, so a reply can be matched to the request that
        // caused it.
        String id = "m" + System.nanoTime();
        // more is spliced in before the closing brace, so when it is not empty it must start with
        // a comma. For example, ",\"name\":\"x.txt\"" gives
        // {"id":"m…","do":"saveFile","name":"x.txt"}.
        List<String> replies = post(UrlDefaults.bridgeOrigin, true, "{\"id\":\"" + id + "\",\"do\":\"" + command + "\"" + more + "}");
        // A reply can come from work on another thread that posts back, so await keeps the looper
        // running for up to ten seconds.
        await(() -> !replies.isEmpty());
        JSONObject reply = new JSONObject(replies.get(0));
        assertEquals(id, reply.getString("id"));
        return reply;
    }

    static String state(JSONObject reply) throws Exception {
        // Success is checked first, so a failed command fails here instead of later with a missing
        // "result" key.
        assertTrue(reply.getBoolean("ok"));
        return reply.getJSONObject("result").getString("state");
    }

    @Test
    public void pageCommandsActAndReply() throws Exception {
        AppState.pushState.setValue(PushState.Ask);
        // Android allows notifications and the app state is Ask, so the command reports Waiting.
        assertEquals("Waiting", state(send("notifications", "")));
        // "allow" while Android does not allow notifications asks for the permission.
        PushTest.notifications().setNotificationsEnabled(false);
        AppState.pushState.setValue(PushState.Ask);
        assertEquals("Ask", state(send("allow", "")));
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Only success matters here. The effect shows up as the next started activity.
        state(send("openSettings", ""));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        PushTest.notifications().setNotificationsEnabled(true);
        AppState.pushState.setValue(PushState.Off);
        assertEquals("Waiting", state(send("turnBackOn", "")));
        assertTrue(send("openAppSettings", "").getBoolean("ok"));
        assertTrue(AppState.appSettingsVisible.getValue());
        // Robolectric has no print service: Android's PrintManager tells so once it is asked to print.
        int printLogs = ShadowLog.getLogsForTag("PrintManager").size();
        assertTrue(send("print", "").getBoolean("ok"));
        assertEquals(printLogs + 1, ShadowLog.getLogsForTag("PrintManager").size());
        // saveFile puts the page's file into Downloads, under a name of its own when taken.
        String name = "note-" + System.nanoTime();
        // The same name is saved twice. The first save keeps it; the second gets " (1)" before the
        // extension because the file already exists.
        for (String saved : new String[]{name + ".txt", name + " (1).txt"}) {
            // The data is the base64 form of "hello", which is read back from Downloads below.
            JSONObject reply = send("saveFile", ",\"name\":\"" + name + ".txt\",\"mime\":\"text/plain\",\"data\":\"aGVsbG8=\"");
            assertEquals(saved, reply.getString("result"));
            assertEquals("hello", new String(Files.readAllBytes(new File(LinkPolicyTest.downloads(), saved).toPath())));
        }
    }

    @Test
    public void badCommandsGetErrorsAndOtherSendersNothing() throws Exception {
        JSONObject unknown = send("formatDisk", "");
        assertFalse(unknown.getBoolean("ok"));
        assertEquals("unknown command: formatDisk", unknown.getString("error"));
        // saveFile without mime or data fails, and the failure is logged with do set to saveFile.
        JSONObject failed = send("saveFile", ",\"name\":\"x.txt\"");
        assertFalse(failed.getBoolean("ok"));
        assertTrue(logged(since, "bridge command failed", "do", "saveFile"));
        // Other sites, frames and messages that are not JSON are not heard.
        String message = "{\"id\":\"x\",\"do\":\"formatDisk\"}";
        List<String> site = post("https://other.example", true, message);
        List<String> frame = post(UrlDefaults.bridgeOrigin, false, message);
        List<String> text = post(UrlDefaults.bridgeOrigin, true, "formatDisk");
        // Waiting for the reply to this command keeps the looper running, which gives the three
        // posts above time to get an answer if they were going to.
        send("formatDisk", "");
        assertTrue(site.isEmpty() && frame.isEmpty() && text.isEmpty());
    }
}
