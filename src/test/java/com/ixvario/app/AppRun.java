/*
 * Drives the app end to end under Robolectric from a step script. run splits the input into steps,
 * and step parses each one into a kind, an argument and key=value pairs. deliver then either
 * starts the app with an intent or acts on the running screen. After each step, quiet alternates
 * the main looper with engine, which drains the loads queue that the Engine shadow fills and
 * replays each load against the server over HTTP with the WebView's cookies. report gathers page
 * scripts, started activities, overlay text, app state, notifications and server traffic into the
 * seen log and a text summary, and quiet stops once that summary stops changing.
 */
package com.ixvario.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixvario.app.notify.PushService;

import org.chromium.support_lib_boundary.WebViewProviderFactory;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.MailServer;
import unnamed.AppState;
import unnamed.ComposeHost;
import unnamed.ReportLogger;
import unnamed.ShareDispatchers;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/**
 * The app's start command (not a test; left out of the test run):
 * mvn -B -q test -Dtest=AppRun -Dapp.input='[signed-out] STEP [; STEP ...]'.
 * Starts the server stand-in and, under Robolectric, IxvaRioApp and MainActivity, delivers each step
 * as Android, the user, the WebView's engine or the browser would, lets the app work until it is
 * quiet after each, then prints what it did. A step is KIND [ARG] [key=value ...]; values with spaces
 * go in double quotes. launch | send | view URI | sendto URI | page PATH start the app (later ones
 * reach the running screen); offline, online, update and allow-installs may come before them; the
 * rest (push, token, button, link, bridge, tap, back, gone, wait, window, download, choose, theme,
 * browser) run on the started app.
 */
@Config(shadows = {UpdateTest.FrameworkSigningInfo.class, UpdateTest.JdkSignatureCheck.class, AppRun.Engine.class, AppRun.Installer.class})
public class AppRun extends AppTest {
    // EMAIL is the account registered on the server and signed in before the first launch;
    // AUTHORITY names the FilesProvider, and every shared file URI is built under it.
    static final String EMAIL = "ada@mailapp.example", AUTHORITY = "com.ixvario.run.files";
    /** Loads the WebViews were asked for, in order: {view, url, back in history}. */
    static final Deque<Object[]> loads = new ArrayDeque<>();
    // Holds the callback of the latest script that mentions theme-color, set by
    // Engine.evaluateJavascript; it stays null until a page has asked, and the theme step refuses
    // to run while it is null.
    static ValueCallback<String> themeColour;
    // Static so that engine sees it; while set, only http and https loads fail, with code -2, and
    // other schemes still load.
    static boolean offline;
    final Context app = RuntimeEnvironment.getApplication();
    // Ordered event log; report appends to it on every call and prints all of it first, so the
    // output reads in the order things happened.
    final List<String> seen = new ArrayList<>();
    // Every activity start that report drained, kept so that browser can find the last page the
    // app opened.
    final List<Intent> started = new ArrayList<>();
    // Replaced by each bridge step, so report lists only the answers to the latest bridge message.
    List<String> replies = new ArrayList<>();
    // Stays null until the first start step; action steps that come before it launch the app
    // themselves through deliver.
    ActivityController<MainActivity> screen;
    // signedOut only matters before the first launch, because sign-in happens there; files records
    // that FilesProvider is registered, so it is set up once.
    boolean signedOut, files;
    // lastJs and lastOverlay let report log only changes; lastOverlay starts as "[]" so an empty
    // overlay is never logged.
    String business, lastJs, lastOverlay = "[]";

    @Test
    public void run() throws Exception {
        // An input that begins with ${ is treated as no steps at all, so only the default launch
        // runs.
        String input = System.getProperty("app.input", "").trim(), account = System.getProperty("ixvario.googleAccount");
        // The device holds that Google account: Google issues its ID token.
        if (account != null && System.getProperty("ixvario.googleIdToken") == null)
            System.setProperty("ixvario.googleIdToken", MailServer.issueGoogleIdToken(account));
        // The returned business id is stamped into every mail push that a button step builds.
        business = MailServer.addAccount(EMAIL);
        // Steps are split on " ; " with spaces on both sides, so a semicolon inside a value such
        // as text="a;b" stays in its step.
        for (String step : input.startsWith("${") ? new String[0] : input.split(" ; ")) {
            step = step.trim();
            // The prefix "signed-out" is 10 characters long, so substring(10) leaves the rest of
            // the step, e.g. "signed-out launch" becomes "launch".
            if (step.startsWith("signed-out")) { signedOut = true; step = step.substring(10).trim(); }
            if (!step.isEmpty()) step(step);
        }
        // Ensures the report always covers a started screen, even when every step was a
        // preliminary one such as offline.
        if (screen == null) step("launch");
        System.out.println(report());
    }

    /** Delivers one step, then lets the app work until it is quiet. */
    void step(String step) throws Exception {
        // Example: view /inbox subject="Hi there" gives kind view and rest /inbox subject="Hi
        // there"; words yields /inbox and subject=Hi there, so arg is /inbox and kv is {subject:
        // Hi there}.
        String[] head = step.split("\\s+", 2);
        String kind = head[0], rest = head.length > 1 ? head[1].trim() : "", arg = "";
        List<String> words = new ArrayList<>();
        // bridge and theme keep the rest verbatim, because their payload may hold spaces, quotes
        // and equals signs; tap keeps spaces and only drops quotes.
        if (kind.matches("bridge|theme")) arg = rest;
        else if (kind.equals("tap")) arg = rest.replace("\"", "");
        else words = words(rest);
        // For these kinds the first word is the argument and only the remaining words become
        // key=value pairs.
        if (kind.matches("view|sendto|page|token|button|link|wait|window|download|choose") && !words.isEmpty()) arg = words.remove(0);
        Map<String, String> kv = new LinkedHashMap<>();
        // A word without = maps to itself: indexOf gives -1 and substring(0) is the whole word, so
        // draft becomes draft=draft.
        for (String w : words) kv.put(w.split("=", 2)[0], w.substring(w.indexOf('=') + 1));
        seen.add("step: " + step);
        switch (kind) {
            // Returns instead of breaking, so no looper or engine work runs; the flag only affects
            // later loads.
            case "offline": offline = true; return;
            case "online": offline = false; break;
            case "update": update(); break;
            case "allow-installs": UpdateTest.pm().setCanRequestPackageInstalls(true); break;
            default: deliver(kind, arg, kv);
        }
        // Steps before the first start step have no screen to settle, so they skip quiet.
        if (screen != null) quiet();
    }

    // The first switch builds the intent of a start step; any other kind leaves intent null and is
    // handled in the second switch on the running screen.
    void deliver(String kind, String arg, Map<String, String> kv) throws Exception {
        Intent intent = null;
        switch (kind) {
            case "launch": intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER); break;
            case "send": intent = share(kv); break;
            case "view": case "sendto":
                intent = extras(new Intent(kind.equals("view") ? Intent.ACTION_VIEW : Intent.ACTION_SENDTO, Uri.parse(url(arg))), kv);
                break;
            // Builds the PendingIntent the app itself makes for a page path and takes back the
            // intent saved in its shadow, so the screen opens exactly as a notification tap would
            // open it.
            case "page": intent = shadowOf(ShareDispatchers.contentIntent(app, arg, "run")).getSavedIntent(); break;
        }
        if (screen == null) {
            if (!signedOut) signIn(EMAIL);
            seen.add(signedOut ? "signed out" : "signed in as " + EMAIL);
            // With no start intent (an action step came first), the app is launched as from the
            // launcher.
            screen = launch(intent != null ? intent : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            // When the launch happened only to host an action step, the app must settle first so
            // that the action finds a loaded page and a WebView.
            if (intent == null) quiet();
        } else if (intent != null) {
            // Start steps after the first reach the running activity as a new intent instead of a
            // second launch.
            screen.newIntent(intent);
        }
        // A start step is complete once the intent is delivered; step then calls quiet.
        if (intent != null) return;
        WebView web = WebViewController.webView;
        switch (kind) {
            case "push": push(kv); break;
            case "token": startPush(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", arg)); break;
            case "button": button(arg, kv, business); break;
            case "link": click(url(arg)); break;
            case "bridge":
                // Posts the raw argument as a message to the ixvarioAndroid listener from the
                // bridge origin; whatever the app answers is kept in replies for report.
                replies = WebViewProviderFactory.INSTANCE.postMessage(web, "ixvarioAndroid", UrlDefaults.bridgeOrigin, true, arg);
                break;
            case "tap": {
                ComposeHost overlay = OverlayTest.overlay(screen.get());
                // A false click result is split into two cases: the text is shown but the button
                // is disabled, or no such button exists.
                if (!overlay.click(arg)) seen.add(overlay.texts().contains(arg) ? "\"" + arg + "\" is disabled" : "no button \"" + arg + "\"");
                break;
            }
            case "back": ActivityTest.back(screen.get()); break;
            case "gone":
                // Reports the renderer as crashed rather than killed by the system, so the app's
                // crash path runs.
                shadowOf(web).getWebViewClient().onRenderProcessGone(web, new RenderProcessGoneDetail() {
                    public boolean didCrash() { return true; }
                    public int rendererPriorityAtExit() { return 0; }
                });
                break;
            case "wait":
                // The argument is in seconds; e.g. wait 0.25 gives 250 ms, run as 100, 100 and 50
                // ms slices with the engine between each, so loads posted by timers complete in
                // order.
                for (long ms = (long) (Double.parseDouble(arg) * 1000); ms > 0; ms -= 100) {
                    ShadowLooper.idleMainLooper(Math.min(ms, 100), TimeUnit.MILLISECONDS);
                    engine();
                }
                break;
            case "window": LinkPolicyTest.openWindow(url(arg)); break;
            case "download":
                // The first key=value value, if any, becomes the MIME type; the content
                // disposition is null and -1 marks an unknown length.
                shadowOf(web).getDownloadListener().onDownloadStart(url(arg), web.getSettings().getUserAgentString(), null,
                        kv.isEmpty() ? null : kv.values().iterator().next(), -1);
                break;
            case "choose": choose(Integer.parseInt(arg)); break;
            case "theme": {
                if (themeColour == null) { seen.add("no page asked for its theme colour"); break; }
                themeColour.onReceiveValue(arg);
                // Reads the background colour of the first child of the content view, so the log
                // shows what the app drew after the page answered.
                int colour = ((ColorDrawable) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
                seen.add(String.format("background: #%08X", colour));
                break;
            }
            case "browser": browser(); break;
            default: throw new IllegalArgumentException("unknown step " + kind);
        }
    }

    /** Runs the main looper and the engine until the app has been quiet for 1.5 s (at most 20 s). */
    void quiet() throws Exception {
        // report is called on every pass both to collect new events and as the change signal; a
        // change resets the 1.5 s window, and the loop gives up after 20 s of real time.
        String last = null;
        long stable = System.currentTimeMillis(), end = stable + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            engine();
            String now = report();
            if (!now.equals(last)) { last = now; stable = System.currentTimeMillis(); }
            else if (System.currentTimeMillis() - stable > 1500) break;
            Thread.sleep(50);
        }
    }

    /** The WebView's engine: finishes each load, fetching the app's pages from the server with the WebView's cookies. */
    void engine() {
        // Loads queued while one load runs are drained in the same call, because poll continues
        // until the queue is empty; loads for destroyed WebViews are dropped.
        for (Object[] load; (load = loads.poll()) != null; ) {
            WebView web = (WebView) load[0];
            if (!shadowOf(web).wasDestroyCalled()) load(web, (String) load[1], (Boolean) load[2]);
        }
    }

    void load(WebView web, String url, boolean back) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        // -2 is the error code for a disconnected network; other schemes such as file or data
        // never fail here.
        int error = offline && url.startsWith("http") ? -2 : 0;
        try {
            // Only URLs under the base URL are fetched; any other URL is reported as loaded
            // without a request, and at most 10 redirect hops are followed.
            for (int hops = 0; error == 0 && url.startsWith(UrlDefaults.baseUrl) && hops < 10; hops++) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // Redirects are followed by hand so that each hop sends the cookies and is offered
                // to the app's client as a redirect.
                c.setInstanceFollowRedirects(false);
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null) c.setRequestProperty("Cookie", cookie);
                int code = c.getResponseCode();
                for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet())
                    if ("Set-Cookie".equalsIgnoreCase(h.getKey())) for (String v : h.getValue()) CookieManager.getInstance().setCookie(url, v);
                String to = c.getHeaderField("Location");
                if (code / 100 != 3 || to == null) break;
                // A relative Location is resolved against the current URL, e.g. /login from the
                // base URL plus /inbox becomes the base URL plus /login.
                seen.add("page redirected: " + url + " -> " + (url = URI.create(url).resolve(to).toString()));
                // If the app takes over the redirect, the load ends without any error, history or
                // finished callbacks.
                if (client.shouldOverrideUrlLoading(web, request(url, false, true))) return;
            }
        } catch (IOException e) {
            // Any I/O failure, such as a refused connection, is reported as -6.
            error = -6;
        }
        seen.add((error != 0 ? "page failed (" + error + "): " : back ? "page back to: " : "page loaded: ") + url);
        if (error != 0) {
            int code = error;
            client.onReceivedError(web, request(url, false, false), new WebResourceError() {
                public int getErrorCode() { return code; }
                public CharSequence getDescription() { return code == -2 ? "net::ERR_INTERNET_DISCONNECTED" : "net::ERR_CONNECTION_REFUSED"; }
            });
        } else {
            // Back loads skip visit because goBack has already moved the shadow's history.
            if (!back) ((Engine) Shadow.extract(web)).visit(url);
            client.doUpdateVisitedHistory(web, url, false);
        }
        client.onPageFinished(web, url);
    }

    /** The WebView as the engine above drives it: every load and step back is queued for it; the theme-colour answer goes to the run. */
    @Implements(WebView.class)
    public static class Engine extends ShadowWebView {
        /**
         * The WebView this shadow belongs to; it goes into each queued load so that engine can
         * drive that view's client.
         */
        @RealObject WebView real;
        /**
         * URL of the current history entry; visit compares against it so that reloading the same
         * page does not grow the history.
         */
        String entry;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            // super records the URL on the shadow before the load is queued for engine.
            super.loadUrl(url, headers);
            loads.add(new Object[]{real, url, false});
        }

        @Implementation
        @Override
        protected void goBack() {
            // Without history nothing is queued, so a back press on the first page produces no
            // load.
            if (!canGoBack()) return;
            super.goBack();
            // The entry becomes the URL the shadow reports after stepping back, and the load is
            // marked as a back load.
            loads.add(new Object[]{real, entry = getOriginalUrl(), true});
        }

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            // Any script mentioning theme-color replaces the stored callback, so the theme step
            // answers only the latest request.
            if (script.contains("theme-color")) themeColour = callback;
        }

        void visit(String url) {
            // Pushes the URL only when it differs from the current entry, then makes it the
            // current entry.
            if (!url.equals(entry)) pushEntryToHistory(entry = url);
        }
    }

    /** The device's installer: a committed app update waits for the user to confirm it. */
    @Implements(PackageInstaller.Session.class)
    public static class Installer extends ShadowPackageInstaller.ShadowSession {
        @Implementation
        @Override
        protected void commit(IntentSender status) {
            // Every commit answers at once with pending user action and a confirm-install intent,
            // as a device does before asking the user.
            Intent answer = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                    .putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
            try {
                status.sendIntent(RuntimeEnvironment.getApplication(), 0, answer, null, null);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is rethrown unchecked, because commit cannot declare the checked
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The server offers the build made for the tests as version 2.0; the installed app is signed with its key. */
    static void update() throws Exception {
        // Takes the first signer of the bundled update.apk as the installed app's signature, so
        // the offered update matches it; the server offers it with version code 2 and name 2.0.
        File file = new File(UpdateTest.class.getResource("/update.apk").toURI());
        UpdateTest.signedWith(UpdateTest.signers(file.getPath())[0]);
        MailServer.setUpdate(Files.readAllBytes(file.toPath()), 2, "2.0");
    }

    /** The page's file field: the app starts a picker, which answers with n files (0 = cancelled). */
    void choose(int n) throws Exception {
        List<Uri[]> got = new ArrayList<>();
        // A single file uses the single-pick mode and two or more use multi-pick; the page's
        // result lands in got.
        Intent picker = ActivityTest.choose(got, n > 1 ? WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE : WebChromeClient.FileChooserParams.MODE_OPEN);
        // Drains the picker's start into the log before the answer arrives, so the events stay in
        // order.
        report();
        Intent picked = new Intent();
        for (Uri u : files(n)) {
            // The first URI creates the clip data and later ones are added as items, as a picker
            // returns several files.
            if (picked.getClipData() == null) picked.setClipData(ClipData.newRawUri("", u));
            else picked.getClipData().addItem(new ClipData.Item(u));
        }
        // With n of 0 the picker is cancelled with no data.
        shadowOf(screen.get()).receiveResult(picker, n == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, n == 0 ? null : picked);
        // An empty result, or a null first entry, is logged as none.
        seen.add("page got files: " + (got.isEmpty() || got.get(0) == null ? "none" : Arrays.toString(got.get(0))));
    }

    /** The browser loads the page the app opened last, follows the server's redirects and hands the app link back to the app. */
    void browser() throws Exception {
        String url = null;
        // The last started activity whose data is under the base URL wins.
        for (Intent i : started) if (i.getDataString() != null && i.getDataString().startsWith(UrlDefaults.baseUrl)) url = i.getDataString();
        if (url == null) { seen.add("browser: no page opened"); return; }
        // Follows redirects while the URL is http or https; a 3xx to another scheme ends the loop
        // and is handed back.
        while (url.startsWith("http")) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            String to = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
            seen.add("browser loaded: " + url + " (" + c.getResponseCode() + ")");
            // A response that is not a redirect, or has no Location, ends the browser's part
            // without a hand-back.
            if (to == null) return;
            url = URI.create(url).resolve(to).toString();
        }
        seen.add("browser handed back: " + url);
        // Handed back as a browsable VIEW, the way a browser opens an app link.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
    }

    static String url(String arg) {
        // Example: /inbox/t/t1 becomes the base URL followed by /inbox/t/t1; full URLs pass
        // through unchanged.
        return arg.startsWith("/") ? UrlDefaults.baseUrl + arg : arg;
    }

    /** Splits on spaces, keeping double-quoted parts together (quotes dropped). */
    static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        // Each match is a run of non-space, non-quote characters or quoted segments; e.g. a "b c"d
        // e gives a, b cd and e.
        Matcher m = Pattern.compile("(?:[^\\s\"]|\"[^\"]*\")+").matcher(s);
        while (m.find()) out.add(m.group().replace("\"", ""));
        return out;
    }

    // Only text, subject, to, cc and bcc become extras; to, cc and bcc split on commas, so
    // to=a@x,b@y gives a two-item array.
    static Intent extras(Intent i, Map<String, String> kv) {
        if (kv.containsKey("text")) i.putExtra(Intent.EXTRA_TEXT, kv.get("text"));
        if (kv.containsKey("subject")) i.putExtra(Intent.EXTRA_SUBJECT, kv.get("subject"));
        for (String[] k : new String[][]{{"to", Intent.EXTRA_EMAIL}, {"cc", Intent.EXTRA_CC}, {"bcc", Intent.EXTRA_BCC}})
            if (kv.containsKey(k[0])) i.putExtra(k[1], kv.get(k[0]).split(","));
        return i;
    }

    /** SEND (or SEND_MULTIPLE for several files) as a share sheet hands it on: extras, streams, clip data, read grant. */
    Intent share(Map<String, String> kv) throws Exception {
        ArrayList<Uri> uris = files(Integer.parseInt(kv.getOrDefault("files", "0")));
        Intent i = extras(new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND), kv)
                .setType(kv.getOrDefault("type", uris.isEmpty() ? "text/plain" : "*/*"));
        // One file goes in as a single stream extra and several as a list, matching the SEND or
        // SEND_MULTIPLE action chosen above.
        if (uris.size() == 1) i.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        if (uris.size() > 1) i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        for (Uri u : uris) {
            if (i.getClipData() == null) i.setClipData(ClipData.newRawUri("", u));
            else i.getClipData().addItem(new ClipData.Item(u));
        }
        // The read grant is added only when there are files to read.
        return i.addFlags(uris.isEmpty() ? 0 : Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** n text files of another app, offered through its content provider. */
    ArrayList<Uri> files(int n) throws Exception {
        // The provider is registered once per run; later calls reuse it.
        if (!files) Robolectric.setupContentProvider(FilesProvider.class, AUTHORITY);
        files = true;
        ArrayList<Uri> uris = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            String name = "file-" + k + ".txt";
            // Files go in a sender folder beside the app's cache folder, the same place
            // FilesProvider reads from; each call rewrites file-1 up to file-n.
            File file = new File(new File(app.getCacheDir().getParentFile(), "sender"), name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("Shared file " + name + "\n").getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.parse("content://" + AUTHORITY + "/" + name));
        }
        return uris;
    }

    /** A tap on a link in the page: the WebView asks the app's client, and loads the page itself unless the app took it. */
    static void click(String url) {
        WebView web = WebViewController.webView;
        // A tap counts as a user gesture and not a redirect; the page is loaded only when the
        // client returns false.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url, true, false))) web.loadUrl(url);
    }

    static WebResourceRequest request(String url, boolean gesture, boolean redirect) {
        // Every request is a main-frame GET with no headers; only the URL, gesture and redirect
        // flags vary.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return redirect; }
            public boolean hasGesture() { return gesture; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
        };
    }

    /** A data message as Firebase delivers it to the app's messaging service. */
    void push(Map<String, String> data) {
        // Each key=value pair becomes an extra of the messaging intent, the form in which the data
        // payload reaches the service.
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "run");
        for (Map.Entry<String, String> e : data.entrySet()) i.putExtra(e.getKey(), e.getValue());
        startPush(i);
    }

    static void startPush(Intent i) {
        // Each push builds a fresh PushService aimed at the app's package, creates it and starts
        // one command with start id 1.
        Robolectric.buildService(PushService.class, i.setClassName("com.ixvario.app", PushService.class.getName())).create().startCommand(0, 1);
    }

    /** Delivers a mail push, then taps the named button of its notification (dismissed = swiped away). */
    void button(String action, Map<String, String> kv, String business) throws Exception {
        Map<String, String> mail = new LinkedHashMap<>();
        // Default fields of a mail push; unsubscribe is 1 only for the unsubscribe button, and
        // key=value pairs given in the step replace any of them.
        String[] d = {"kind", "mail", "id", "m1", "at", Instant.now().toString(), "businessId", business, "threadId", "t1",
                "subject", "Lunch?", "preview", "See you at noon", "sender", "Ann Lee", "address", "ann@example.com",
                "url", "/inbox/t/t1", "unsubscribe", action.equals("unsubscribe") ? "1" : "0"};
        for (int n = 0; n < d.length; n += 2) mail.put(d[n], d[n + 1]);
        mail.putAll(kv);
        // text is removed so it is not sent as push data; it becomes the typed reply instead.
        String text = mail.remove("text");
        push(mail);
        // Lets the service post its notification before the search.
        idle();
        Notification n = null;
        for (StatusBarNotification s : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications())
            if (mail.get("threadId").equals(s.getTag())) n = s.getNotification();
        if (n == null) { seen.add("no notification to tap"); return; }
        PendingIntent pi = null;
        if (action.equals("dismissed")) { // swiped away: the system removes it, then sends its delete intent
            // Cancels with id 1 before taking the delete intent; an action whose host matches
            // later in the loop still replaces it.
            app.getSystemService(NotificationManager.class).cancel(mail.get("threadId"), 1);
            pi = n.deleteIntent;
        }
        Intent fill = new Intent();
        for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
            Uri data = shadowOf(a.actionIntent).getSavedIntent().getData();
            // An action matches when the host of its saved intent's data equals the step's
            // argument.
            if (data == null || !action.equals(data.getHost())) continue;
            pi = a.actionIntent;
            if (a.getRemoteInputs() != null) {
                Bundle typed = new Bundle();
                // Only the first remote input gets the typed text, or an empty string when no text
                // was given.
                typed.putCharSequence(a.getRemoteInputs()[0].getResultKey(), text == null ? "" : text);
                RemoteInput.addResultsToIntent(a.getRemoteInputs(), fill, typed);
            }
        }
        if (pi == null) { seen.add("no button " + action); return; }
        seen.add("tap " + action + " on " + describe(n));
        // The fill-in intent carries the remote-input results into the pending intent when it is
        // sent.
        pi.send(app, 0, fill);
    }

    /** What the app did so far; new page scripts and started activities are collected on each call. */
    String report() throws Exception {
        WebView web = WebViewController.webView;
        // Only the last evaluated script is visible, so a script run twice in a row is logged
        // once.
        String js = web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
        if (js != null && !js.equals(lastJs)) seen.add("page script: " + (lastJs = js));
        // Drains the queue of started activities: each start is logged once and kept in started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; started.add(i))
            seen.add("activity started: " + i.toUri(0));
        String overlay = screen == null ? "[]" : OverlayTest.overlay(screen.get()).texts().toString();
        if (!overlay.equals(lastOverlay)) seen.add("overlay: " + (lastOverlay = overlay));
        StringBuilder b = new StringBuilder();
        for (String s : seen) b.append(s).append('\n');
        // State values are described reflectively, so new public fields show up in the output
        // without changes here.
        b.append("load state: ").append(describe(AppState.pageState.getValue())).append('\n');
        b.append("notice: ").append(describe(AppState.notice.getValue())).append('\n');
        b.append("sign-in: ").append(describe(AppState.signInState.getValue())).append(", signed in: ").append(AppState.signedIn.getValue()).append('\n');
        b.append("update: ").append(describe(AppState.updateStatus.getValue())).append('\n');
        b.append("overlay: ").append(overlay).append('\n');
        if (screen != null && screen.get().isFinishing()) b.append("screen: closed\n");
        // The download folder's listing is printed only when it holds files.
        String[] saved = LinkPolicyTest.downloads().list();
        if (saved != null && saved.length > 0) b.append("downloads: ").append(Arrays.toString(saved)).append('\n');
        for (StatusBarNotification s : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            b.append("notification ").append(s.getTag()).append(": ").append(describe(s.getNotification())).append('\n');
        }
        for (String r : new ArrayList<>(replies)) b.append("reply to page: ").append(r).append('\n');
        // Copies the list before reading it, as server threads may add requests meanwhile; bodies
        // of /reports requests are left out.
        for (MailServer.Request r : new ArrayList<>(MailServer.received)) {
            // Whitespace is collapsed so each request fits on one line; bodies over 160 characters
            // are cut and marked with an ellipsis.
            String body = r.path.endsWith("/reports") ? "" : r.text().replaceAll("\\s+", " ");
            b.append("server got: ").append(r.method).append(' ').append(r.path)
                    .append(body.isEmpty() ? "" : " " + (body.length() > 160 ? body.substring(0, 160) + "…" : body)).append('\n');
        }
        // The reports list is read under the lock on MailServer.class.
        synchronized (MailServer.class) {
            for (JSONObject e : MailServer.reports) b.append("server got report: ").append(e.optString("level")).append(' ')
                    .append(e.optString("name")).append(' ').append(e.opt("props"))
                    .append(e.has("error") ? " " + e.opt("error") : "").append('\n');
        }
        File f = ReportLogger.reportFile;
        // Ends with the report file's raw contents, or none when there is no file.
        b.append("reports.json: ").append(f != null && f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "none");
        return b.toString();
    }

    static String describe(Notification n) {
        // Format: title | text, followed by each action title in brackets.
        StringBuilder b = new StringBuilder().append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        if (n.actions != null) for (Notification.Action a : n.actions) b.append(" [").append(a.title).append(']');
        return b.toString();
    }

    /** Class name and public instance fields of a state value. */
    static String describe(Object o) throws Exception {
        if (o == null) return "none";
        StringBuilder b = new StringBuilder(o.getClass().getSimpleName());
        // Only public non-static fields are listed, each as name=value after the simple class
        // name.
        for (Field f : o.getClass().getFields()) if (!Modifier.isStatic(f.getModifiers())) b.append(' ').append(f.getName()).append('=').append(f.get(o));
        return b.toString();
    }

    /** Another app's files, shared through its content provider. */
    public static class FilesProvider extends ContentProvider {
        /**
         * Maps a URI's last path segment to the file of that name in the sender folder that files
         * writes.
         */
        File file(Uri uri) { return new File(new File(getContext().getCacheDir().getParentFile(), "sender"), uri.getLastPathSegment()); }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "text/plain"; }

        /**
         * Ignores projection and selection and always returns one row with the file's name and
         * size.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the file read-only whatever mode is requested; a missing file throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Insert, delete and update change nothing and report no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
