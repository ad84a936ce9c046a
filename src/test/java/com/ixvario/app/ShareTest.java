/*
 * Robolectric tests that launch MainActivity with SEND and SEND_MULTIPLE intents. They check what
 * the share leaves behind: the draft on the test MailServer, uploaded attachment bytes, the notice
 * sequence and the emptied share cache. The nested provider serves in-memory bytes that file()
 * registers. setUp registers that provider, signs in a fresh account and starts recording every
 * notice. The helpers below wait on the composer URL, on notices or on the cache, and read this
 * account's draft back from the server.
 */
package com.ixvario.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import server.MailServer;
import unnamed.AppState;
import unnamed.LoadingState;
import unnamed.NoticeIdle;
import unnamed.NoticeMessage;
import unnamed.NoticeText;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** Other apps sharing into the app (SEND / SEND_MULTIPLE): a draft on the server, its files, the composer, refusals. */
public class ShareTest extends AppTest {
    /**
     * Authority the provider is registered under in setUp; file() builds its content URIs from it.
     */
    static final String FILES = "com.example.files";
    /**
     * Filled by the recorder while the test thread reads it, hence a copy-on-write list.
     */
    final List<Object> notices = new CopyOnWriteArrayList<>();
    Job recorder;
    /**
     * Account id from MailServer.addAccount; server draft keys are "business/draftId" and the
     * composer URL ends with "&in=" plus this id.
     */
    String business;

    /** The other app's files: name -> bytes, served with a display name and a size (declared, when set). */
    public static class Files extends ContentProvider {
        /**
         * Static and shared by all tests; file() overwrites an entry by name, and nothing here
         * clears it.
         */
        static final Map<String, byte[]> bytes = new HashMap<>();
        /**
         * Sizes the provider reports in place of the real length, so a file can claim 25 MB
         * without holding it.
         */
        static final Map<String, Long> declared = new HashMap<>();
        /**
         * Names whose content was opened; setUp clears it so each test sees only its own opens.
         */
        static final List<String> opened = new CopyOnWriteArrayList<>();

        @Override public boolean onCreate() { return true; }

        /**
         * One row of display name and size; e.g. "a.txt" holding "alpha" reports 5. The default is
         * computed before the lookup, so the name must be in bytes even when a size is declared,
         * as file() ensures.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            String name = uri.getLastPathSegment();
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{name, declared.getOrDefault(name, (long) bytes.get(name).length)});
            return c;
        }

        /**
         * Every file reports text/plain, which is why each attachment's type is asserted as
         * text/plain.
         */
        @Override public String getType(Uri uri) { return "text/plain"; }

        /**
         * Copies the named bytes to a new temp file and hands back a read-only descriptor,
         * recording the open first.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            opened.add(uri.getLastPathSegment());
            try {
                File f = File.createTempFile("shared", null);
                try (FileOutputStream out = new FileOutputStream(f)) { out.write(bytes.get(uri.getLastPathSegment())); }
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // Wrapped as unchecked because openFile may only throw FileNotFoundException.
                throw new IllegalStateException(e);
            }
        }

        /**
         * The provider is read-only; writes do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(Files.class).create(FILES);
        Files.opened.clear();
        AppState.pageState.setValue(new LoadingState(false));
        // A unique address per test gives each test its own account, so drafts() sees no other
        // test's drafts.
        String email = "share-" + UUID.randomUUID() + "@x.example";
        signIn(email);
        business = MailServer.addAccount(email);
        // Every notice value as it is set, in order (the collector runs in the setter's thread).
        recorder = FlowKt.launchIn(FlowKt.onEach(AppState.notice, (v, c) -> { notices.add(v); return Unit.INSTANCE; }),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    @After
    public void tearDown() {
        // Without this, a later test would still get the previous test's fake replies.
        MailServer.intercept = null;
        // Stops this test's collector from appending to notices after the test ends.
        recorder.cancel(null);
    }

    @Test
    public void shareBecomesDraftWithFilesAndOpensComposer() throws Exception {
        // The text holds angle brackets and a newline to check escaping; two of the three To
        // entries are not well-formed addresses.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putExtra(Intent.EXTRA_TEXT, "Hi <Ann>\nsee attached")
                .putExtra(Intent.EXTRA_SUBJECT, "Notes")
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"ann@example.com", "not an address", "x@y"})
                .putExtra(Intent.EXTRA_CC, new String[]{" bob@example.org "})
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(file("a.txt", "alpha"), file("b.txt", "beta!"))));
        launch(share);
        JSONObject draft = awaitComposer();
        // "<Ann>" becomes &lt;Ann&gt;, the newline becomes <br>, and the whole text is wrapped in
        // one paragraph.
        assertEquals("<p>Hi &lt;Ann&gt;<br>see attached</p>", draft.getString("html"));
        assertEquals("Notes", draft.getString("subject"));
        // Only well-formed addresses reach the draft.
        assertEquals("[{\"name\":\"\",\"address\":\"ann@example.com\"}]", draft.getJSONArray("to").toString());
        assertEquals("[{\"name\":\"\",\"address\":\"bob@example.org\"}]", draft.getJSONArray("cc").toString());
        JSONArray files = draft.getJSONArray("attachments");
        assertEquals(2, files.length());
        // Flattened name/content pairs: index 2i holds the name and 2i+1 the content, so i=1 reads
        // "b.txt" and "beta!".
        String[] expected = {"a.txt", "alpha", "b.txt", "beta!"};
        for (int i = 0; i < 2; i++) {
            JSONObject f = files.getJSONObject(i);
            assertEquals(expected[2 * i], f.getString("name"));
            assertEquals("text/plain", f.getString("type"));
            assertTrue(f.getBoolean("uploaded"));
            // The server stores upload bytes by attachment id, so the draft's id leads back to
            // exactly what was sent.
            assertArrayEquals(expected[2 * i + 1].getBytes(StandardCharsets.UTF_8), MailServer.uploads.get(f.getString("id")));
        }
        assertEquals(Arrays.asList("Opening a new message\u2026", "Attaching 1 of 2\u2026", "Attaching 2 of 2\u2026"), texts());
        assertEquals(NoticeIdle.INSTANCE, AppState.notice.getValue());
        assertShareFilesGone();
    }

    @Test
    public void signedOutShareAsksToSignInWithoutServerCall() {
        // Removing the session cookie signs the app out.
        CookieManager.getInstance().removeAllCookies(null);
        // Only requests made after this point are checked below.
        int before = MailServer.received.size();
        launch(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"));
        awaitMessage("Sign in to Postwise, then share again.", true);
        for (MailServer.Request r : MailServer.received.subList(before, MailServer.received.size())) {
            // Neither the account lookup nor any draft path is called while signed out.
            assertFalse(r.toString(), r.path.equals("/api/me") || r.path.contains("/drafts"));
        }
    }

    @Test
    public void refusesTooManyFilesTooLargeAndNothing() {
        ArrayList<Uri> many = new ArrayList<>();
        // 21 files, one more than the limit the message names.
        for (int i = 0; i < 21; i++) many.add(file("f" + i, "x"));
        ActivityController<MainActivity> app = launch(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, many));
        awaitMessage("Share up to 20 files at a time.", false);
        // Each file fits, the two together do not: the second is never opened.
        Uri big = file("big.bin", "");
        // big.bin holds no bytes but reports 25 × 1024 × 1024 = 26,214,400; with the 4 bytes of
        // "tiny" the total is 26,214,404 and goes over.
        Files.declared.put("big.bin", 25L * 1024 * 1024);
        app.newIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(file("small.txt", "tiny"), big))));
        awaitMessage("Shared files can be up to 25 MB in all.", false);
        // The refusal rests on the reported size, so big.bin's content is never read.
        assertFalse(Files.opened.contains("big.bin"));
        // Text of only spaces counts as nothing shared.
        app.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "  "));
        awaitMessage("Nothing was shared.", false);
        assertNull(drafts());
        // small.txt, listed first, was opened, so the refusal came after reading it.
        assertTrue(Files.opened.contains("small.txt"));
        assertShareFilesGone();
    }

    @Test
    public void serverErrorDeletesDraftAndShowsItsMessage() throws Exception {
        // Only attachment uploads fail, with a 503 and a message; a null reply lets other requests
        // through unchanged.
        MailServer.intercept = r -> r.path.endsWith("/attachments") ? MailServer.error(503, "paused", "Attachments are paused, try again soon.") : null;
        ActivityController<MainActivity> app = launch(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, file("c.txt", "gamma")));
        awaitMessage("Attachments are paused, try again soon.", false);
        assertNull(drafts());
        // The draft created before the failed upload is removed with a DELETE on this account's
        // drafts path.
        assertTrue(MailServer.received.stream().anyMatch(r -> r.method.equals("DELETE") && r.path.startsWith("/api/businesses/" + business + "/drafts/")));
        assertShareFilesGone();
        // A 401 asks to sign in again and leaves the draft.
        MailServer.intercept = r -> r.method.equals("PATCH") ? MailServer.error(401, "unauthorized", "Sign in again.") : null;
        app.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"));
        awaitMessage("Sign in to Postwise, then share again.", true);
        // The draft keeps empty html: "hi" never reached it, because every PATCH was answered 401.
        assertEquals("", drafts().getString("html"));
    }

    @Test
    public void sharingAgainCancelsRunningShare() throws Exception {
        // entered fires when the first upload reaches the server; release lets that upload go on.
        CountDownLatch entered = new CountDownLatch(1), release = new CountDownLatch(1);
        // An array so the lambda can store the first draft's key.
        String[] first = new String[1];
        MailServer.intercept = r -> {
            if (r.path.endsWith("/attachments") && first[0] == null) {
                // "/api/businesses/B/drafts/ID/attachments" splits into "", api, businesses, B,
                // drafts, ID, attachments, so index 5 is the draft id.
                first[0] = business + "/" + r.path.split("/")[5];
                entered.countDown();
                // Holds the server thread for up to 10 s, keeping the first share mid-upload while
                // the second arrives.
                release.await(10, TimeUnit.SECONDS);
            }
            return null;
        };
        ActivityController<MainActivity> app = launch(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "first").putExtra(Intent.EXTRA_STREAM, file("d.txt", "delta")));
        try {
            await(() -> entered.getCount() == 0);
            app.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "second"));
            assertEquals("<p>second</p>", awaitComposer().getString("html"));
        } finally {
            // Released even when an assertion fails, so the held server thread does not stay
            // blocked.
            release.countDown();
        }
        // The cancelled share removes its draft and opens nothing.
        await(() -> { synchronized (MailServer.class) { return !MailServer.drafts.containsKey(first[0]); } });
        assertEquals("<p>second</p>", drafts().getString("html"));
        assertTrue(lastLoadedUrl().endsWith("&in=" + business));
        // The loaded composer belongs to the second draft; the first draft's id appears nowhere in
        // it.
        assertFalse(lastLoadedUrl().contains(first[0].substring(business.length() + 1)));
    }

    @Test
    public void sentSharedDraftHandsBackToOtherApp() {
        ActivityController<MainActivity> app = launch(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "bye"));
        awaitComposer();
        ShadowWebView web = shadowOf(WebViewController.webView);
        // The page shows the composer, then leaves it once the draft is sent.
        web.getWebViewClient().doUpdateVisitedHistory(WebViewController.webView, lastLoadedUrl(), false);
        web.getWebViewClient().doUpdateVisitedHistory(WebViewController.webView, UrlDefaults.baseUrl + "/inbox", false);
        // While the page still reports a send under way the app stays; then it moves back.
        ValueCallback<String> sending = awaitSendingQuery(null);
        // "1" means a send is still under way; the app must ask again rather than leave.
        sending.onReceiveValue("1");
        ValueCallback<String> again = awaitSendingQuery(sending);
        assertFalse(shadowOf(app.get()).isTaskMovedToBack());
        // "0" ends the send, after which the task is moved to the back.
        again.onReceiveValue("0");
        await(() -> shadowOf(app.get()).isTaskMovedToBack());
    }

    ValueCallback<String> awaitSendingQuery(ValueCallback<String> previous) {
        ShadowWebView web = shadowOf(WebViewController.webView);
        // Comparing the callback with the previous one makes each call wait for a new query, not
        // the one already answered.
        await(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().contains("fiSending")
                && web.getLastEvaluatedJavascriptCallback() != previous);
        return web.getLastEvaluatedJavascriptCallback();
    }

    static Uri file(String name, String text) {
        // Overwrites any earlier file of the same name; a later file() call with that name
        // replaces its content.
        Files.bytes.put(name, text.getBytes(StandardCharsets.UTF_8));
        return Uri.parse("content://" + FILES + "/" + name);
    }

    /** Waits for the composer route of this account's new draft; returns the draft. */
    JSONObject awaitComposer() {
        // The composer URL is matched by its account suffix, so a URL for another account never
        // satisfies the wait.
        await(() -> lastLoadedUrl() != null && lastLoadedUrl().endsWith("&in=" + business));
        String url = lastLoadedUrl();
        assertTrue(url, url.startsWith(UrlDefaults.baseUrl + "/inbox/compose?draft="));
        // The draft id comes from the query; the result is null if the server no longer holds that
        // draft.
        String id = Uri.parse(url).getQueryParameter("draft");
        return MailServer.drafts.get(business + "/" + id);
    }

    void awaitMessage(String text, boolean error) {
        // Waits for the exact text; the error flag is checked only after the text matches.
        await(() -> AppState.notice.getValue() instanceof NoticeMessage && ((NoticeMessage) AppState.notice.getValue()).text.equals(text));
        assertEquals(error, ((NoticeMessage) AppState.notice.getValue()).isError);
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        // Keeps only NoticeText values, in the order recorded; idle and message notices are
        // skipped.
        for (Object n : notices) if (n instanceof NoticeText) out.add(((NoticeText) n).text);
        return out;
    }

    /** This account's only draft, or null. */
    JSONObject drafts() {
        synchronized (MailServer.class) {
            // More than one draft for this account fails the test here rather than returning an
            // arbitrary one.
            assertTrue(MailServer.drafts.keySet().stream().filter(k -> k.startsWith(business + "/")).count() <= 1);
            return MailServer.drafts.entrySet().stream().filter(e -> e.getKey().startsWith(business + "/")).map(Map.Entry::getValue).findFirst().orElse(null);
        }
    }

    static boolean shareDirEmpty() {
        String[] left = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share").list();
        // A missing directory lists as null and counts as empty.
        return left == null || left.length == 0;
    }

    void assertShareFilesGone() {
        // Polls until the share directory under the cache is empty or gone.
        await(ShareTest::shareDirEmpty);
    }
}
