/*
 * Builds push intents shaped like the server's messages and runs each through PushService's
 * Robolectric lifecycle. The notifications posted are read from the shadow NotificationManager by
 * tag, which is the thread ID or "test", always with ID 1. Button taps are copied by sending the
 * notification's PendingIntents, and their effects are checked in the in-process MailServer's
 * lists of actions, sent drafts, push tokens and reports, and in the app's report queue. Effects
 * that arrive later are polled with await. Random thread IDs and account emails keep leftovers
 * from other tests from matching.
 */
package com.ixvario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.CookieManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixvario.app.notify.PushService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import server.MailServer;
import unnamed.ReportEvent;
import unnamed.ReportLogger;
import unnamed.UrlDefaults;

/** Pushes as Android delivers them to PushService, and taps on the mail notification's buttons. */
public class PushTest extends AppTest {
    /**
     * UTC time text in the same fixed-width form as event "at" values, so string order is time
     * order when logged compares them.
     */
    String since;

    @Before
    public void clearNotifications() {
        notifications().setNotificationsEnabled(true);
        // Clearing everything makes notification counts below reflect only this test's pushes.
        context().getSystemService(NotificationManager.class).cancelAll();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        since = iso.format(new Date());
    }

    @Test
    public void mailPushShowsThreadNotificationWithButtons() {
        String thread = fresh();
        deliver(mail(thread, "b1"));
        Notification n = shown(thread);
        assertEquals("mail", n.getChannelId());
        // The title joins sender and business name with a middle dot.
        assertEquals("Ann Lee \u00b7 Acme", text(n, Notification.EXTRA_TITLE));
        assertEquals("Lunch", text(n, Notification.EXTRA_TEXT));
        CharSequence big = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        assertEquals("Lunch\nAre you free?", big.toString());
        // Only the subject is bold: the first span ends at the subject's length, before the
        // newline and the preview.
        StyleSpan bold = ((Spanned) big).getSpans(0, big.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Lunch".length(), ((Spanned) big).getSpanEnd(bold));
        // The unread extra, "3" in mail, becomes the notification's number, and "at" becomes its
        // when time.
        assertEquals(3, n.number);
        assertEquals(Instant.parse("2024-01-02T03:04:05Z").toEpochMilli(), n.when);
        assertEquals(Arrays.asList("Reply", "Read", "Done"), titles(n));
        // The reply input is labelled with the sender's first word.
        assertEquals("Reply to Ann", n.actions[0].getRemoteInputs()[0].getLabel());
        // A tap opens the thread in the app.
        launch(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals(UrlDefaults.baseUrl + "/inbox/t/" + thread, lastLoadedUrl());
    }

    @Test
    public void mailPushFallsBackOnMissingFields() {
        String a = fresh(), b = fresh(), c = fresh();
        deliver(mail(a, "b1").putExtra("sender", "").putExtra("business", "").putExtra("subject", "")
                .putExtra("preview", "").putExtra("unsubscribe", "1").putExtra("unread", "-1"));
        Notification n = shown(a);
        // An empty sender falls back to the address and an empty subject to "(no subject)"; unread
        // "-1" becomes 0, and unsubscribe "1" turns the Read button into Unsubscribe.
        assertEquals("ann@x.example", text(n, Notification.EXTRA_TITLE));
        assertEquals("(no subject)", text(n, Notification.EXTRA_TEXT));
        assertEquals("(no subject)", text(n, Notification.EXTRA_BIG_TEXT));
        assertEquals(0, n.number);
        assertEquals(Arrays.asList("Reply", "Unsubscribe", "Done"), titles(n));
        // With no sender name, the reply label is plain "Reply".
        assertEquals("Reply", n.actions[0].getRemoteInputs()[0].getLabel());
        // Only "1" allows unsubscribing; without sender or address the mail is a "New message".
        deliver(mail(b, "b1").putExtra("sender", " ").putExtra("address", "").putExtra("unsubscribe", "true"));
        // A blank sender counts as missing, and with no address the title starts "New message";
        // "true" isn't "1", so Read stays.
        assertEquals("New message \u00b7 Acme", text(shown(b), Notification.EXTRA_TITLE));
        assertEquals(Arrays.asList("Reply", "Read", "Done"), titles(shown(b)));
        // A first word over 30 characters names nobody on the reply button.
        deliver(mail(c, "b1").putExtra("sender", "Bartholomew-Maximilian-Fitzgerald Smith"));
        // "Bartholomew-Maximilian-Fitzgerald" is 11 + 1 + 10 + 1 + 10 = 33 characters, over the 30
        // limit, so the label names nobody.
        assertEquals("Reply", shown(c).actions[0].getRemoteInputs()[0].getLabel());
    }

    @Test
    public void readPushCancelsItsThreadOrAllWhenNothingIsUnread() {
        String a = fresh(), b = fresh();
        deliver(mail(a, "b1"));
        deliver(mail(b, "b1"));
        deliver(push("test").putExtra("body", "ping"));
        // A read push with unread 2 cancels only its own thread; the other thread and the test
        // notification stay.
        deliver(push("read").putExtra("threadId", a).putExtra("unread", "2"));
        assertNull(shown(a));
        assertNotNull(shown(b));
        assertNotNull(shown("test"));
        // With unread 0, every notification goes, including one for another thread and the test
        // one.
        deliver(push("read").putExtra("threadId", b).putExtra("unread", "0"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void testPushPostsTestNotification() {
        deliver(push("test").putExtra("body", "ping"));
        Notification n = shown("test");
        assertEquals("IxvaRio", text(n, Notification.EXTRA_TITLE));
        assertEquals("ping", text(n, Notification.EXTRA_TEXT));
    }

    @Test
    public void pushesNotUnderstoodAreLogged() {
        String thread = fresh();
        // A push with no kind is logged under "none"; an unknown kind, a mail push with an empty
        // url, and a read push without threadId are each logged and post nothing.
        deliver(push(null).putExtra("title", "hi"));
        deliver(push("mail-v2"));
        deliver(mail(thread, "b1").putExtra("url", ""));
        deliver(push("read").putExtra("unread", "0").putExtra("title", "x"));
        assertNull(shown(thread));
        for (String kind : new String[]{"none", "mail-v2", "mail", "read"}) {
            assertTrue(kind, logged("push not understood", kind));
        }
    }

    @Test
    public void newTokenReachesServer() {
        String email = signInFresh(), token = "tok-" + fresh();
        // The new-token intent goes to PushService, which sends the token to the server under the
        // signed-in account.
        deliver(new Intent(FirebaseMessagingService.NEW_TOKEN).setClass(context(), PushService.class).putExtra("token", token));
        await(() -> tokenAccount(token) != null);
        assertEquals(email, tokenAccount(token));
    }

    @Test
    public void buttonsReachServerAndClearTheirNotification() throws Exception {
        // addAccount gives the business ID for the signed-in account; d is marked unread on the
        // server so it can outlast the other button taps.
        String biz = MailServer.addAccount(signInFresh());
        String a = fresh(), b = fresh(), c = fresh(), d = fresh();
        MailServer.addUnread(biz, d);
        deliver(mail(a, biz));
        deliver(mail(b, biz).putExtra("unsubscribe", "1"));
        deliver(mail(c, biz));
        deliver(mail(d, biz));
        // Button 1 is Read for a and Unsubscribe for b (unsubscribe "1"); button 2 is Done for c.
        shown(a).actions[1].actionIntent.send();
        shown(b).actions[1].actionIntent.send();
        shown(c).actions[2].actionIntent.send();
        await(() -> action(a) != null && action(b) != null && action(c) != null);
        assertEquals("read", action(a).getString("action"));
        assertEquals("m-" + a, action(a).getString("messageId"));
        // A read action carries the message ID and, as through, the push's "at" time; an
        // unsubscribe action has no through.
        assertEquals("2024-01-02T03:04:05Z", action(a).getString("through"));
        assertEquals("unsubscribe", action(b).getString("action"));
        assertFalse(action(b).has("through"));
        assertEquals("done", action(c).getString("action"));
        // a, b and c are cleared, while d is still unread on the server and stays, leaving a count
        // of 1.
        await(() -> notifications().size() == 1);
        assertNotNull(shown(d));
        // Once the server reports nothing unread, every notification goes.
        MailServer.unread.get(biz).clear();
        deliver(push("test").putExtra("body", "ping"));
        // With nothing unread left on the server, Done on d takes every notification away,
        // including the test one posted just before.
        shown(d).actions[2].actionIntent.send();
        await(() -> action(d) != null && notifications().size() == 0);
    }

    @Test
    public void replySendsTypedTextAsReplyDraft() throws Exception {
        String biz = MailServer.addAccount(signInFresh());
        String thread = fresh();
        deliver(mail(thread, biz));
        reply(shown(thread), "Thanks <b>!\nBye");
        await(() -> sent("m-" + thread) != null);
        // The typed text is HTML-escaped, each newline becomes br, and the whole is wrapped in one
        // paragraph: "Thanks <b>!\nBye" gives the string asserted.
        assertEquals("<p>Thanks &lt;b&gt;!<br>Bye</p>", sent("m-" + thread).getString("html"));
        // A sent reply clears its notification.
        assertNull(shown(thread));
    }

    @Test
    public void dismissalIsReported() throws Exception {
        String thread = fresh();
        deliver(mail(thread, "b1"));
        // Sending the delete intent copies a swipe away, which must log a dismissal.
        shown(thread).deleteIntent.send();
        await(() -> logged("notification dismissed", null));
    }

    @Test
    public void failedButtonsPostFailureNotification() throws Exception {
        String biz = MailServer.addAccount(signInFresh());
        String done = fresh(), replied = fresh(), signedOut = fresh();
        // Two threads carry a business ID other than the signed-in account's, and the test expects
        // their buttons to fail.
        deliver(mail(done, "not-mine"));
        deliver(mail(replied, "not-mine"));
        deliver(mail(signedOut, biz));
        shown(done).actions[2].actionIntent.send();
        reply(shown(replied), "hi");
        // A failure replaces the notification under the same tag: the title names the step, the
        // text names the subject, and no buttons remain.
        awaitTitle(done, "Couldn\u2019t mark it as done");
        assertEquals("Lunch is still in your inbox. Check your connection and try again.", text(shown(done), Notification.EXTRA_TEXT));
        assertNull(shown(done).actions);
        awaitTitle(replied, "Couldn\u2019t send your reply to Ann Lee");
        assertEquals("Check your connection and try again.", text(shown(replied), Notification.EXTRA_TEXT));
        // Removing every cookie signs the app out, so Read on the third thread reports "You're
        // signed out".
        CookieManager.getInstance().removeAllCookies(null);
        shown(signedOut).actions[1].actionIntent.send();
        awaitTitle(signedOut, "You\u2019re signed out");
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static ShadowNotificationManager notifications() {
        return shadowOf(context().getSystemService(NotificationManager.class));
    }

    static String fresh() {
        // The first 8 characters of a random UUID, short IDs unlikely to repeat between tests.
        return UUID.randomUUID().toString().substring(0, 8);
    }

    static String signInFresh() {
        String email = "push-" + fresh() + "@x.example";
        signIn(email);
        return email;
    }

    static Intent push(String kind) {
        Intent intent = new Intent(context(), PushService.class);
        // A null kind leaves the extra out entirely, which is the case PushService logs as "none".
        return kind == null ? intent : intent.putExtra("kind", kind);
    }

    /** A mail push as the server sends it. */
    static Intent mail(String thread, String businessId) {
        // Every field the mail tests read has a value here; tests overwrite single extras to reach
        // the fallbacks.
        return push("mail").putExtra("id", "m-" + thread).putExtra("at", "2024-01-02T03:04:05Z").putExtra("businessId", businessId)
                .putExtra("threadId", thread).putExtra("subject", "Lunch").putExtra("preview", "Are you free?")
                .putExtra("sender", "Ann Lee").putExtra("address", "ann@x.example").putExtra("icon", "")
                .putExtra("business", "Acme").putExtra("url", UrlDefaults.baseUrl + "/inbox/t/" + thread)
                .putExtra("unsubscribe", "0").putExtra("unread", "3");
    }

    static void deliver(Intent intent) {
        // Creates the service with the intent and starts it with flags 0 and start ID 1, the way
        // Android runs a delivered push.
        Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1);
    }

    static Notification shown(String tag) {
        // Each posted notification uses ID 1 under its tag; null when nothing is shown for that
        // tag.
        return notifications().getNotification(tag, 1);
    }

    static String text(Notification n, String key) {
        CharSequence s = n.extras.getCharSequence(key);
        // null when the extra is missing; otherwise the plain string, dropping any spans.
        return s == null ? null : s.toString();
    }

    static List<String> titles(Notification n) {
        List<String> titles = new ArrayList<>();
        // Titles in button order, so index 0 is Reply and the last is Done in these tests.
        for (Notification.Action a : n.actions) titles.add(a.title.toString());
        return titles;
    }

    /** Types the text into the reply button's input and sends it, as the notification shade does. */
    static void reply(Notification n, String typed) throws Exception {
        // The Reply button's first remote input gives the key; addResultsToIntent stores the text
        // under it in fillIn, and sending with fillIn merges that into the button's intent.
        RemoteInput[] inputs = n.actions[0].getRemoteInputs();
        Bundle results = new Bundle();
        results.putCharSequence(inputs[0].getResultKey(), typed);
        Intent fillIn = new Intent();
        RemoteInput.addResultsToIntent(inputs, fillIn, results);
        n.actions[0].actionIntent.send(context(), 0, fillIn);
    }

    static void awaitTitle(String tag, String title) {
        // Polls until the tag shows this title, since a failure notification replaces the original
        // only later.
        await(() -> shown(tag) != null && title.equals(text(shown(tag), Notification.EXTRA_TITLE)));
    }

    /** Whether this test logged the event: still queued, or already at the server (checked in that order). */
    boolean logged(String name, String kind) {
        // Each lookup holds the owning class's monitor while iterating; the queue comes first
        // because the sender moves events out of it to the server.
        synchronized (ReportLogger.class) {
            for (ReportEvent e : ReportLogger.queue.events) {
                // Times compare as fixed-width UTC strings; a null kind matches any event with
                // this name.
                if (e.name.equals(name) && e.at.compareTo(since) >= 0 && (kind == null || kind.equals(e.props.get("kind")))) return true;
            }
        }
        synchronized (MailServer.class) {
            for (JSONObject e : MailServer.reports) {
                if (e.optString("name").equals(name) && e.optString("at").compareTo(since) >= 0
                        && (kind == null || kind.equals(e.optJSONObject("props").optString("kind")))) return true;
            }
        }
        return false;
    }

    static JSONObject action(String thread) {
        synchronized (MailServer.class) {
            // The first recorded button action for the thread, or null if none has arrived yet.
            for (JSONObject a : MailServer.notificationActions) if (thread.equals(a.optString("threadId"))) return a;
        }
        return null;
    }

    static JSONObject sent(String parentId) {
        synchronized (MailServer.class) {
            // The first sent draft replying to parentId, or null while none has arrived.
            for (JSONObject d : MailServer.sent) if (parentId.equals(d.optString("parentId"))) return d;
        }
        return null;
    }

    static String tokenAccount(String token) {
        synchronized (MailServer.class) {
            // The account that registered this token, or null if the server hasn't seen it yet.
            for (JSONObject t : MailServer.pushTokens.values()) if (token.equals(t.optString("token"))) return t.optString("account");
        }
        return null;
    }
}
