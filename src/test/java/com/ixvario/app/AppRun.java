package com.ixvario.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.service.notification.StatusBarNotification;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixvario.app.notify.PushService;

import org.chromium.support_lib_boundary.WebViewProviderFactory;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.MailServer;
import unnamed.AppState;
import unnamed.ReportLogger;
import unnamed.ShareDispatchers;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/**
 * The app's start command (not a test; left out of the test run):
 * mvn -B -q test -Dtest=AppRun -Dapp.input='[signed-out] KIND [ARG] [key=value ...]'.
 * Starts the server stand-in and, under Robolectric, IxvaRioApp and MainActivity, delivers the one
 * input as Android would, lets the app work until it is quiet, then prints what it did. KIND is
 * launch | send | view URI | sendto URI | page PATH | push | token TOKEN | button ACTION | link URL | bridge JSON;
 * values with spaces go in double quotes inside the property.
 */
public class AppRun extends AppTest {
    static final String EMAIL = "ada@mailapp.example", AUTHORITY = "com.ixvario.run.files";
    final Context app = RuntimeEnvironment.getApplication();
    final List<String> seen = new ArrayList<>();
    List<String> replies = new ArrayList<>();
    String lastUrl, lastJs;

    @Test
    public void run() throws Exception {
        String input = System.getProperty("app.input", "").trim();
        boolean signedOut = input.startsWith("signed-out");
        String[] head = (signedOut ? input.substring(10).trim() : input.startsWith("${") ? "" : input).split("\\s+", 2);
        String kind = head[0].isEmpty() ? "launch" : head[0], arg = "";
        List<String> words = new ArrayList<>();
        if (kind.equals("bridge")) arg = head.length > 1 ? head[1] : "";
        else if (head.length > 1) words = words(head[1]);
        if (kind.matches("view|sendto|page|token|button|link") && !words.isEmpty()) arg = words.remove(0);
        Map<String, String> kv = new LinkedHashMap<>();
        for (String w : words) kv.put(w.split("=", 2)[0], w.substring(w.indexOf('=') + 1));
        String business = MailServer.addAccount(EMAIL);
        if (!signedOut) signIn(EMAIL);
        System.out.println("input: " + kind + " " + arg + " " + kv + (signedOut ? " (signed out)" : " (signed in as " + EMAIL + ")"));

        Intent intent = null;
        switch (kind) {
            case "send": intent = share(kv); break;
            case "view": case "sendto":
                intent = extras(new Intent(kind.equals("view") ? Intent.ACTION_VIEW : Intent.ACTION_SENDTO,
                        Uri.parse(arg.startsWith("/") ? UrlDefaults.baseUrl + arg : arg)), kv);
                break;
            case "page": intent = shadowOf(ShareDispatchers.contentIntent(app, arg, "run")).getSavedIntent(); break;
        }
        launch(intent != null ? intent : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        switch (kind) {
            case "push": push(kv); break;
            case "token": startPush(new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", arg)); break;
            case "button": button(arg, kv, business); break;
            case "link": click(arg.startsWith("/") ? UrlDefaults.baseUrl + arg : arg); break;
            case "bridge":
                replies = WebViewProviderFactory.INSTANCE.postMessage(WebViewController.webView, "ixvarioAndroid", UrlDefaults.bridgeOrigin, true, arg);
                break;
        }
        String last = null;
        long stable = System.currentTimeMillis(), end = stable + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            String now = report();
            if (!now.equals(last)) { last = now; stable = System.currentTimeMillis(); }
            else if (System.currentTimeMillis() - stable > 1500) break;
            Thread.sleep(50);
        }
        System.out.println(last);
    }

    /** Splits on spaces, keeping double-quoted parts together (quotes dropped). */
    static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("(?:[^\\s\"]|\"[^\"]*\")+").matcher(s);
        while (m.find()) out.add(m.group().replace("\"", ""));
        return out;
    }

    static Intent extras(Intent i, Map<String, String> kv) {
        if (kv.containsKey("text")) i.putExtra(Intent.EXTRA_TEXT, kv.get("text"));
        if (kv.containsKey("subject")) i.putExtra(Intent.EXTRA_SUBJECT, kv.get("subject"));
        for (String[] k : new String[][]{{"to", Intent.EXTRA_EMAIL}, {"cc", Intent.EXTRA_CC}, {"bcc", Intent.EXTRA_BCC}})
            if (kv.containsKey(k[0])) i.putExtra(k[1], kv.get(k[0]).split(","));
        return i;
    }

    /** SEND (or SEND_MULTIPLE for several files) as a share sheet hands it on: extras, streams, clip data, read grant. */
    Intent share(Map<String, String> kv) throws Exception {
        Robolectric.setupContentProvider(FilesProvider.class, AUTHORITY);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int n = 1; n <= Integer.parseInt(kv.getOrDefault("files", "0")); n++) {
            String name = "file-" + n + ".txt";
            File file = new File(new File(app.getCacheDir().getParentFile(), "sender"), name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), ("Shared file " + name + "\n").getBytes(StandardCharsets.UTF_8));
            uris.add(Uri.parse("content://" + AUTHORITY + "/" + name));
        }
        Intent i = extras(new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND), kv)
                .setType(kv.getOrDefault("type", uris.isEmpty() ? "text/plain" : "*/*"));
        if (uris.size() == 1) i.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        if (uris.size() > 1) i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        for (Uri u : uris) {
            if (i.getClipData() == null) i.setClipData(ClipData.newRawUri("", u));
            else i.getClipData().addItem(new ClipData.Item(u));
        }
        return i.addFlags(uris.isEmpty() ? 0 : Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** A tap on a link in the page: the WebView asks the app's client, and loads the page itself unless the app took it. */
    static void click(String url) {
        WebView web = WebViewController.webView;
        WebResourceRequest r = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
        };
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, r)) web.loadUrl(url);
    }

    /** A data message as Firebase delivers it to the app's messaging service. */
    void push(Map<String, String> data) {
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "run");
        for (Map.Entry<String, String> e : data.entrySet()) i.putExtra(e.getKey(), e.getValue());
        startPush(i);
    }

    static void startPush(Intent i) {
        Robolectric.buildService(PushService.class, i.setClassName("com.ixvario.app", PushService.class.getName())).create().startCommand(0, 1);
    }

    /** Delivers a mail push, then taps the named button of its notification (dismissed = swiped away). */
    void button(String action, Map<String, String> kv, String business) throws Exception {
        Map<String, String> mail = new LinkedHashMap<>();
        String[] d = {"kind", "mail", "id", "m1", "at", Instant.now().toString(), "businessId", business, "threadId", "t1",
                "subject", "Lunch?", "preview", "See you at noon", "sender", "Ann Lee", "address", "ann@example.com",
                "url", "/inbox/t/t1", "unsubscribe", action.equals("unsubscribe") ? "1" : "0"};
        for (int n = 0; n < d.length; n += 2) mail.put(d[n], d[n + 1]);
        mail.putAll(kv);
        String text = mail.remove("text");
        push(mail);
        idle();
        Notification n = null;
        for (StatusBarNotification s : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications())
            if (mail.get("threadId").equals(s.getTag())) n = s.getNotification();
        if (n == null) { System.out.println("no notification to tap"); return; }
        PendingIntent pi = null;
        if (action.equals("dismissed")) { // swiped away: the system removes it, then sends its delete intent
            app.getSystemService(NotificationManager.class).cancel(mail.get("threadId"), 1);
            pi = n.deleteIntent;
        }
        Intent fill = new Intent();
        for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
            Uri data = shadowOf(a.actionIntent).getSavedIntent().getData();
            if (data == null || !action.equals(data.getHost())) continue;
            pi = a.actionIntent;
            if (a.getRemoteInputs() != null) {
                Bundle typed = new Bundle();
                typed.putCharSequence(a.getRemoteInputs()[0].getResultKey(), text == null ? "" : text);
                RemoteInput.addResultsToIntent(a.getRemoteInputs(), fill, typed);
            }
        }
        if (pi == null) { System.out.println("no button " + action); return; }
        System.out.println("tap " + action + " on " + describe(n));
        pi.send(app, 0, fill);
    }

    /** What the app did so far; new page loads and started activities are collected on each call. */
    String report() throws Exception {
        WebView web = WebViewController.webView;
        if (web != null) {
            ShadowWebView sw = shadowOf(web);
            String url = sw.getLastLoadedUrl(), js = sw.getLastEvaluatedJavascript();
            if (url != null && !url.equals(lastUrl)) {
                seen.add("page loaded: " + (lastUrl = url));
                // The engine finishes each load, as the server serves every page.
                sw.getWebViewClient().onPageStarted(web, url, null);
                sw.getWebViewClient().onPageFinished(web, url);
            }
            if (js != null && !js.equals(lastJs)) seen.add("page script: " + (lastJs = js));
        }
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            seen.add("activity started: " + i.toUri(0));
        StringBuilder b = new StringBuilder();
        for (String s : seen) b.append(s).append('\n');
        b.append("load state: ").append(describe(AppState.pageState.getValue())).append('\n');
        b.append("notice: ").append(describe(AppState.notice.getValue())).append('\n');
        b.append("sign-in: ").append(describe(AppState.signInState.getValue())).append('\n');
        for (StatusBarNotification s : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            b.append("notification ").append(s.getTag()).append(": ").append(describe(s.getNotification())).append('\n');
        }
        for (String r : new ArrayList<>(replies)) b.append("reply to page: ").append(r).append('\n');
        for (MailServer.Request r : new ArrayList<>(MailServer.received)) {
            String body = r.path.endsWith("/reports") ? "" : r.text().replaceAll("\\s+", " ");
            b.append("server got: ").append(r.method).append(' ').append(r.path)
                    .append(body.isEmpty() ? "" : " " + (body.length() > 160 ? body.substring(0, 160) + "…" : body)).append('\n');
        }
        synchronized (MailServer.class) {
            for (JSONObject e : MailServer.reports) b.append("server got report: ").append(e.optString("level")).append(' ')
                    .append(e.optString("name")).append(' ').append(e.opt("props"))
                    .append(e.has("error") ? " " + e.opt("error") : "").append('\n');
        }
        File f = ReportLogger.reportFile;
        b.append("reports.json: ").append(f != null && f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "none");
        return b.toString();
    }

    static String describe(Notification n) {
        StringBuilder b = new StringBuilder().append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
        if (n.actions != null) for (Notification.Action a : n.actions) b.append(" [").append(a.title).append(']');
        return b.toString();
    }

    /** Class name and public instance fields of a state value. */
    static String describe(Object o) throws Exception {
        if (o == null) return "none";
        StringBuilder b = new StringBuilder(o.getClass().getSimpleName());
        for (Field f : o.getClass().getFields()) if (!Modifier.isStatic(f.getModifiers())) b.append(' ').append(f.getName()).append('=').append(f.get(o));
        return b.toString();
    }

    /** Another app's files, shared through its content provider. */
    public static class FilesProvider extends ContentProvider {
        File file(Uri uri) { return new File(new File(getContext().getCacheDir().getParentFile(), "sender"), uri.getLastPathSegment()); }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "text/plain"; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
