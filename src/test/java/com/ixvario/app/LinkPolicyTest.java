/*
 * Hands made-up requests to the WebView's client, its chrome client's onCreateWindow and its
 * download listener. It then reads the result from the next started activity, the last loaded URL
 * or evaluated script, the report log and the requests the server recorded. openApp launches on a
 * new WebView, drains the activities the launch started so checks only see ones from the test, and
 * marks the page as still loading. tearDown turns activity resolution checks back off and clears
 * the server's intercept hook. tap returns true when the app took the load away from the WebView.
 */
package com.ixvario.app;

import static com.ixvario.app.IntentTest.logged;
import static com.ixvario.app.IntentTest.now;
import static com.ixvario.app.OverlayTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.MailServer;
import unnamed.LoadingState;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** Links inside the page and the windows it opens: browser, other apps, compose, downloads, refused purchase pages. */
public class LinkPolicyTest extends AppTest {
    static final String BASE = UrlDefaults.baseUrl;
    String since;
    ShadowApplication app;

    @Before
    public void openApp() {
        since = now();
        WebViewController.webView = null;
        launch(new Intent(Intent.ACTION_MAIN));
        app = shadowOf(RuntimeEnvironment.getApplication());
        // Each getNextStartedActivity call removes one intent, so the loop empties whatever the
        // launch started.
        while (app.getNextStartedActivity() != null) { }
        WebViewController.setLoadState(new LoadingState(false));
    }

    @After
    public void tearDown() {
        // One test makes unresolvable intents count as missing apps, and this sets it back for the
        // next test.
        app.checkActivities(false);
        // The intercept sees every request the server gets, so it is cleared to give later tests
        // the normal replies.
        MailServer.intercept = null;
    }

    @Test
    public void linksLeaveForTheBrowserOrBrowsableApps() {
        assertTrue(tap("https://other.example/x", true, true));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/x", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // An intent: link can reach only browsable activities, never the component it names.
        assertTrue(tap("intent://scan/#Intent;scheme=zxing;package=com.scan;component=com.scan/.Secret;end", true, true));
        Intent other = nextStarted();
        assertEquals("zxing://scan/", other.getDataString());
        assertEquals("com.scan", other.getPackage());
        // The intent link's component is stripped, so only its package and the browsable category
        // pick the app.
        assertNull(other.getComponent());
        assertTrue(other.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The site's pages outside the app go to the browser, reported; the app's pages load in place.
        assertTrue(tap(BASE + "/blog/post", true, false));
        assertEquals(BASE + "/blog/post", nextStarted().getDataString());
        assertTrue(logged(since, "site page opened in browser", "path", "/blog/post"));
        // Returning false lets the WebView load the app's own page itself.
        assertFalse(tap(BASE + "/inbox/t/1", true, false));
        // A frame's own load without a tap stays in the frame, and a frame opens no other app.
        assertFalse(tap("https://ads.example/frame", false, false));
        // A tel: link inside a frame is taken (true) but starts nothing.
        assertTrue(tap("tel:123", false, false));
        assertNull(app.getNextStartedActivity());
        // No app for the link: a warning instead.
        app.checkActivities(true);
        assertTrue(tap("market://details?id=x", true, true));
        assertTrue(logged(since, "no app for link", "scheme", "market"));
    }

    @Test
    public void mailtoLinkComposesInApp() {
        assertTrue(tap("mailto:a@x.example?subject=Hi", true, true));
        // The address is percent-encoded in the compose URL, with @ written as %40.
        assertEquals(BASE + "/inbox/compose?to=a%40x.example&subject=Hi", lastLoadedUrl());
        assertTrue(logged(since, "mailto opened", null, null));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void purchasePageIsRefusedAndReported() {
        // Sets the page that the refusal is reported against. It is logged as the path
        // /settings/plan.
        WebViewController.webView.loadUrl(BASE + "/settings/plan");
        assertTrue(tap("https://checkout.stripe.com/c/pay", true, true));
        assertNull(app.getNextStartedActivity());
        assertEquals(BASE + "/settings/plan", lastLoadedUrl());
        assertTrue(logged(since, "purchase page refused", "host", "checkout.stripe.com"));
        assertTrue(logged(since, "purchase page refused", "page", "/settings/plan"));
    }

    @Test
    public void downloadsLandInDownloadsWithTheSession() throws Exception {
        // nanoTime keeps the account and the file name unique across runs.
        String email = "dl-" + System.nanoTime() + "@x.example", name = "report-" + System.nanoTime() + ".pdf";
        MailServer.addAccount(email);
        // The session cookie is put in the CookieManager, and the check below expects the download
        // request to carry it.
        signIn(email);
        // Serves /files/9 as a 3-byte attachment named by the header. Any other path returns null
        // and gets the server's normal reply.
        MailServer.intercept = r -> r.path.equals("/files/9") ? new MailServer.Reply(200, "PDF".getBytes(), "application/pdf")
                .header("Content-Disposition", "attachment; filename=\"" + name + "\"") : null;
        WebView view = WebViewController.webView;
        shadowOf(view).getDownloadListener().onDownloadStart(BASE + "/files/9", "agent", null, null, 3);
        File saved = new File(downloads(), name);
        // The file is written on another thread, so the test waits until all 3 bytes are there
        // before reading it.
        await(() -> saved.length() == 3);
        assertEquals("PDF", new String(Files.readAllBytes(saved.toPath())));
        // The recorded headers are read under the lowercase key "cookie".
        assertTrue(received(r -> r.path.equals("/files/9") && r.headers.getOrDefault("cookie", "").contains(MailServer.SESSION_COOKIE + "=")));
        // data: is decoded here; a second file of that name gets its own.
        for (int i = 0; i < 2; i++) {
            // A snapshot of the names taken before, so the new file is whichever one was not
            // there, whatever name it got.
            Set<String> before = new HashSet<>(Arrays.asList(downloads().list()));
            // The data: URL carries the base64 form of "hi", 2 bytes, which is why new files are
            // matched by a length of 2.
            shadowOf(view).getDownloadListener().onDownloadStart("data:text/plain;base64,aGk=", "agent", null, "text/plain", 2);
            // A one-slot array lets the lambda store the file it found.
            File[] added = new File[1];
            await(() -> (added[0] = Arrays.stream(downloads().listFiles())
                    .filter(f -> !before.contains(f.getName()) && f.length() == 2).findFirst().orElse(null)) != null);
            assertEquals("hi", new String(Files.readAllBytes(added[0].toPath())));
        }
        // blob: lives in the page, which reads it and hands it to the bridge's saveFile.
        shadowOf(view).getDownloadListener().onDownloadStart("blob:" + BASE + "/b1", "agent", null, null, 2);
        // A blob: URL is not fetched by the app. It evaluates a script in the page instead.
        String script = shadowOf(view).getLastEvaluatedJavascript();
        // The URL is embedded as a JSON string, so its slashes appear as \/.
        assertTrue(script.contains("blob:" + BASE.replace("/", "\\/") + "\\/b1") && script.contains("do:'saveFile'"));
    }

    @Test
    public void newWindowsGoThroughTheLinkPolicyOnce() {
        // Cleared so the repeated-tap check does not compare against a link from an earlier test.
        WebViewController.lastNavigation = null;
        openWindow("https://other.example/w");
        assertEquals("https://other.example/w", nextStarted().getDataString());
        // The same link again within a second is a repeated tap.
        openWindow("https://other.example/w");
        assertNull(app.getNextStartedActivity());
        openWindow(BASE + "/inbox/t/7");
        assertEquals(BASE + "/inbox/t/7", lastLoadedUrl());
        String attachment = "/inbox/t/7/attachments/" + System.nanoTime();
        // An attachment link is fetched from the server while the main view stays on the thread
        // page.
        openWindow(BASE + attachment);
        await(() -> received(r -> r.path.equals(attachment)));
        assertEquals(BASE + "/inbox/t/7", lastLoadedUrl());
    }

    /** The page opens a window; its first load is offered to the app, as the WebView does. */
    static void openWindow(String url) {
        WebView view = WebViewController.webView;
        // The transport travels in a Message the way the WebView hands it over. onCreateWindow
        // returns true and puts the new window's WebView into it.
        Message created = Message.obtain(new Handler(Looper.getMainLooper()));
        created.obj = view.new WebViewTransport();
        assertTrue(shadowOf(view).getWebChromeClient().onCreateWindow(view, false, true, created));
        WebView window = ((WebView.WebViewTransport) created.obj).getWebView();
        // The new window's own client gets its first load and must take it, sending the link
        // through the same policy as a tap.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, link(url, true, true)));
        idle();
    }

    static boolean received(Predicate<MailServer.Request> request) {
        // Locked because the server's thread appends to the list.
        synchronized (MailServer.received) {
            return MailServer.received.stream().anyMatch(request);
        }
    }

    static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /** A tap (or a frame's load) on a link in the page; true when the app took it. */
    static boolean tap(String url, boolean mainFrame, boolean gesture) {
        WebView view = WebViewController.webView;
        // The WebView client's decision for the load. true means the app handled the link and the
        // WebView should not load it.
        boolean taken = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(url, mainFrame, gesture));
        idle();
        return taken;
    }

    static WebResourceRequest link(String url, boolean mainFrame, boolean gesture) {
        // A minimal request: no redirect, GET, no headers. Only the URL, the frame and the gesture
        // vary.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return gesture; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
