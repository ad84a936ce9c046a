package com.ixvario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import server.MailServer;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.ReportEvent;
import unnamed.ReportLogger;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** Links and taps that open the app at a page: mailto, a notification's page, app links. */
public class IntentTest extends AppTest {
    String since;

    @Before
    public void pageNotLoaded() {
        since = now();
        WebViewController.setLoadState(new LoadingState(false));
    }

    // The next test starts with its own WebView, as after a new start of the app.
    @Test
    public void mailtoOpensComposeWithLinkAndExtraFields() {
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:a@x.example?subject=Hi%20there"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"b@x.example"}).putExtra(Intent.EXTRA_CC, new String[]{"c@x.example"})
                .putExtra(Intent.EXTRA_BCC, new String[]{"d@x.example"}).putExtra(Intent.EXTRA_SUBJECT, "Not this")
                .putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, new ArrayList<>(Arrays.asList(" one ", "two\n")));
        ActivityController<MainActivity> controller = launch(sendTo);
        // The link's own subject wins over the extra; the texts are trimmed and joined with a blank line.
        assertEquals(UrlDefaults.baseUrl + "/inbox/compose?to=a%40x.example%2Cb%40x.example&subject=Hi%20there"
                + "&cc=c%40x.example&bcc=d%40x.example&body=one%0A%0Atwo", lastLoadedUrl());
        assertTrue(logged(since, "mailto from another app", "extras", true));
        // A link alone keeps its fields (any case of the scheme); fields compose does not know are dropped.
        since = now();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("MAILTO:?cc=c@x.example&foo=1&body=Hi")));
        assertEquals(UrlDefaults.baseUrl + "/inbox/compose?cc=c%40x.example&body=Hi", lastLoadedUrl());
        assertTrue(logged(since, "mailto from another app", "extras", false));
    }

    @Test
    public void notificationPageOpensInApp() {
        String page = "/inbox/t/" + System.nanoTime();
        // The page extra wins over the intent's link.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlDefaults.baseUrl + "/other"))
                .putExtra("com.ixvario.app.PAGE", page).putExtra("com.ixvario.app.FROM", "notification"));
        assertEquals(UrlDefaults.baseUrl + page, lastLoadedUrl());
        assertTrue(logged(since, "notification opened", null, null));
    }

    @Test
    public void loadedPageNavigatesThroughItsScript() {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        ShadowWebView web = shadowOf(WebViewController.webView);
        String shown = lastLoadedUrl();
        WebViewController.setLoadState(LoadedState.INSTANCE);
        controller.newIntent(new Intent().putExtra("com.ixvario.app.PAGE", "/inbox/t/7?x=1"));
        assertEquals("(function(p){ if (window.fiNavigate) { window.fiNavigate(p); return true } return false })"
                + "(\"\\/inbox\\/t\\/7?x=1\")", web.getLastEvaluatedJavascript());
        assertEquals(shown, lastLoadedUrl());
        // Only a tap on a notification counts as opening it.
        assertFalse(logged(since, "notification opened", null, null));
        // A page without fiNavigate answers false: the target loads in full.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertEquals(UrlDefaults.baseUrl + "/inbox/t/7?x=1", lastLoadedUrl());
    }

    @Test
    public void appLinkOpensOnlyTheAppsOrigin() {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlDefaults.baseUrl + "/inbox/t/5?a=1")));
        assertEquals(UrlDefaults.baseUrl + "/inbox/t/5?a=1", lastLoadedUrl());
        assertTrue(logged(since, "link opened", null, null));
        // The same host on another port, and a page extra naming another site, are not the app.
        Uri base = Uri.parse(UrlDefaults.baseUrl);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + base.getHost() + ":1/inbox")));
        controller.newIntent(new Intent().putExtra("com.ixvario.app.PAGE", "https://other.example/inbox"));
        assertEquals(UrlDefaults.baseUrl + "/inbox/t/5?a=1", lastLoadedUrl());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    static String now() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    /** Whether an event of that name (with props[key] == value, when key is given) was logged since then, queued or sent. */
    static boolean logged(String since, String name, String key, Object value) {
        synchronized (ReportLogger.class) {
            for (ReportEvent e : ReportLogger.queue.events) {
                if (e.name.equals(name) && e.at.compareTo(since) >= 0 && (key == null || String.valueOf(value).equals(String.valueOf(e.props.get(key))))) return true;
            }
        }
        synchronized (MailServer.class) {
            for (JSONObject e : MailServer.reports) {
                if (e.optString("name").equals(name) && e.optString("at").compareTo(since) >= 0
                        && (key == null || String.valueOf(value).equals(String.valueOf(e.optJSONObject("props").opt(key))))) return true;
            }
        }
        return false;
    }
}
