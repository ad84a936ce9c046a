/*
 * Turns each incoming data message into a string map, sorts it by its "kind" value into a mail,
 * read or test payload, and acts on that payload. A mail payload builds a notification keyed by
 * threadId; its dismissal and its buttons broadcast to ActionReceiver with the mail's fields as
 * extras. A read update cancels one thread's notification or all of them. A test payload posts a
 * plain notification under the "test" key. Anything that fails to parse is logged instead of
 * shown, and a refreshed messaging token is handed to a background coroutine.
 */
package com.ixvario.app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

import unnamed.BigTextStyleCompat;
import unnamed.Closer;
import unnamed.CoroutineLogger;
import unnamed.CoroutineRunner;
import unnamed.DataMap;
import unnamed.FailureResult;
import unnamed.HttpErrorFormatter;
import unnamed.ReportLogger;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.MailPayload;
import unnamed.MapValues;
import unnamed.NotificationAction;
import unnamed.NotificationActionBuilder;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NumberParser;
import unnamed.PushNotifications;
import unnamed.ReadPayload;
import unnamed.RemoteInputSpec;
import unnamed.RemoteMessage;
import unnamed.ShareDispatchers;
import unnamed.ShareScope;
import unnamed.ShareScopeFactory;
import unnamed.StringEquality;
import unnamed.StringUtils;
import unnamed.TestPayload;
import unnamed.TokenRegistrationCoroutine;

/**
 * Renders data-only push messages: new mail (threaded by threadId, with Reply, Read or
 * Unsubscribe, and Done action buttons), read updates that cancel notifications, and test pushes.
 */
public final class PushService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        NotificationAction replyAction = NotificationAction.Reply;
        // Build the data map from the string extras of the bundle, leaving out Firebase's own keys.
        if (message.data == null) {
            // The map is built only once and stored back into message.data, so later reads of that
            // field reuse it. Only String values are kept; other bundle values are dropped.
            BaseBundle bundle = message.bundle;
            DataMap collected = new DataMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        collected.put(key, text);
                    }
                }
            }
            message.data = collected;
        }
        // Works on a copy, so nothing below changes the message's own map.
        HashMap<String, String> data = new HashMap<>(message.data);
        String unreadText = data.get("unread");
        Integer unread;
        // unread stays null when the value is absent, is not an integer, or is negative: "3" gives
        // 3, while "-1" or "abc" give null. A null count later means no badge number and, for read
        // updates, cancelling only the one thread.
        if (unreadText == null || (unread = NumberParser.toIntOrNull(unreadText)) == null || unread.intValue() < 0) {
            unread = null;
        }
        String kind = data.get("kind");
        Object payload;
        if (kind != null) {
            switch (kind) {
                case "mail": {
                    // A mail push is accepted only if id, businessId, threadId and url all have
                    // non-empty values. The other fields, at included, may be empty.
                    List<String> keys = ListFactory.listOf(new String[]{"id", "businessId", "threadId", "url"});
                    List<String> has = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : keys) {
                        has.add(MapValues.getString(data, key));
                    }
                    // Every one of these must be present and non-empty.
                    boolean missing = false;
                    for (String value : has) {
                        // One empty value is enough to reject the whole push, which then ends up
                        // in the "push not understood" log below.
                        if (value.length() == 0) {
                            missing = true;
                            break;
                        }
                    }
                    if (!missing) {
                        // unsubscribe is true only for the exact string "1". Values such as "true"
                        // give false, and the middle button then becomes Read instead of
                        // Unsubscribe.
                        payload = new MailPayload(MapValues.getString(data, "id"), MapValues.getString(data, "at"), MapValues.getString(data, "businessId"), MapValues.getString(data, "threadId"), MapValues.getString(data, "subject"), MapValues.getString(data, "preview"), MapValues.getString(data, "sender"), MapValues.getString(data, "address"), MapValues.getString(data, "icon"), MapValues.getString(data, "business"), MapValues.getString(data, "url"), StringEquality.equals(data.get("unsubscribe"), "1"), unread);
                        break;
                    }
                    payload = null;
                    break;
                }
                case "read": {
                    String threadId = MapValues.getString(data, "threadId");
                    // An empty threadId yields no payload, so every ReadPayload names a thread.
                    if (threadId.length() <= 0) {
                        threadId = null;
                    }
                    payload = threadId != null ? new ReadPayload(threadId, unread) : null;
                    break;
                }
                case "test": {
                    // Test pushes have no required fields. Blank title or url values are handled
                    // when the notification is built.
                    payload = new TestPayload(MapValues.getString(data, "title"), MapValues.getString(data, "body"), MapValues.getString(data, "url"));
                    break;
                }
                default: {
                    payload = null;
                    break;
                }
            }
        } else {
            payload = null;
        }

        if (payload instanceof MailPayload) {
            MailPayload p = (MailPayload) payload;
            PushNotifications pushNotifications = PushNotifications.INSTANCE;
            boolean ready = PushNotifications.ready;
            // With notifications disabled for the app, a mail push is dropped without any log
            // entry.
            if (ShareDispatchers.notificationsEnabled(this)) {
                String stamp = p.at;
                String url = p.url;
                String threadId = p.threadId;
                // The sender name falls back to the address, and the title falls back to "New
                // message" when both are blank. The buttons also send this name, not the raw
                // sender, as their "sender" extra.
                String name = StringUtils.isBlank(p.sender) ? p.address : p.sender;
                String title = StringUtils.isBlank(name) ? "New message" : name;
                String person = StringUtils.truncate(60, title);
                if (StringUtils.isBlank(p.business)) {
                    title = person;
                } else {
                    String biz;
                    biz = StringUtils.truncate(40, p.business);
                    // With sender "Ann" and business "Acme" the title becomes "Ann · Acme". The
                    // person part is first cut to 60 characters and the business part to 40.
                    title = HttpErrorFormatter.concat(person, " \u00b7 ", biz);
                }
                String subjectLine = StringUtils.truncate(120, p.subject);
                // The subject is cut to 120 characters and the preview to 180. An empty subject
                // reads "(no subject)".
                String subject = subjectLine.length() == 0 ? "(no subject)" : subjectLine;
                String body = StringUtils.truncate(180, p.preview);
                // The expanded text is the subject in bold, followed by the preview on a new line
                // when there is one. The collapsed text shows only the subject.
                SpannableStringBuilder expanded = new SpannableStringBuilder(subject);
                expanded.setSpan(new StyleSpan(Typeface.BOLD), 0, expanded.length(), 33); // 33 = SPAN_EXCLUSIVE_EXCLUSIVE
                if (body.length() > 0) {
                    expanded.append("\n").append(body);
                }
                // The same threadId keys the builder, the content intent, every broadcast's data
                // URI and the later postNotification call.
                NotificationBuilder b = ShareDispatchers.createBuilder(this, threadId);
                Notification base = b.notification; // deleteIntent and when are set on the underlying Notification
                b.contentTitle = NotificationBuilder.wrapText(title);
                b.contentText = NotificationBuilder.wrapText(subject);
                BigTextStyleCompat style = new BigTextStyleCompat();
                style.bigText = NotificationBuilder.wrapText(expanded);
                b.setStyle(style);
                b.category = "email";
                b.contentIntent = ShareDispatchers.contentIntent(this, url, threadId);
                ShareScope scope = ActionReceiver.scope;
                Intent ai = new Intent(this, ActionReceiver.class);
                // Each thread's dismissal intent gets its own data URI. PendingIntent matching
                // compares the data but not the extras, so with request code 0 a shared URI would
                // make different threads share one PendingIntent.
                Intent deleteAction = ai.setData(Uri.parse("ixvario-notification://dismissed/".concat(threadId)))
                        .putExtra("action", "dismissed").putExtra("threadId", threadId);
                PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, deleteAction, 201326592);
                base.deleteIntent = broadcast;
                b.color = ShareDispatchers.accentColor(this);
                // silent follows PushNotifications.ready as read when this push arrives.
                b.silent = ready;
                // The mail's time, never later than now; left unset if it does not parse.
                Object parsed;
                try {
                    // Instant.parse expects an ISO-8601 instant. A stamp an hour ahead of the
                    // device clock is capped to the current time, while an empty or malformed
                    // stamp throws and leaves the time unset.
                    parsed = Math.min(Instant.parse(stamp).toEpochMilli(), System.currentTimeMillis());
                } catch (Throwable th) {
                    parsed = new FailureResult(th);
                }
                // The failure wrapper turns into null, so base.when and showWhen are left
                // untouched whenever parsing failed.
                Long when = (Long) (parsed instanceof FailureResult ? null : parsed);
                if (when != null) {
                    base.when = when.longValue();
                    b.showWhen = true;
                }
                if (p.unread != null) {
                    // A parsed, non-negative unread count becomes the notification's number. An
                    // absent count leaves the number unset.
                    b.number = p.unread.intValue();
                }
                String av = p.icon;
                Bitmap bitmap = null;
                // Sender icon: HTTPS only, 3 s timeouts, at most 512000 bytes; any failure means no icon.
                if (av.startsWith("https://")) {
                    try {
                        URLConnection opened = new URL(av).openConnection();
                        HttpURLConnection c = (HttpURLConnection) opened;
                        try {
                            c.setConnectTimeout(3000);
                            c.setReadTimeout(3000);
                            // getContentLengthLong returns -1 when the server sends no length,
                            // which passes this check. The read loop below therefore enforces the
                            // same 512000-byte cap itself.
                            if (c.getResponseCode() == 200 && c.getContentLengthLong() <= 512000L) {
                                InputStream input = c.getInputStream();
                                byte[] bytes = null;
                                try {
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    byte[] buf = new byte[16384];
                                    while (true) {
                                        int n = input.read(buf);
                                        if (n < 0) {
                                            bytes = out.toByteArray();
                                            break;
                                        }
                                        out.write(buf, 0, n);
                                        // Going over the cap leaves bytes null, so an oversized
                                        // body gives no icon rather than a truncated image. If
                                        // every read fills the 16384-byte buffer, the check trips
                                        // after 32 reads, at 524288 bytes.
                                        if (out.size() > 512000) {
                                            break;
                                        }
                                    }
                                } catch (Throwable th) {
                                    Closer.closeSuppressed(input, th);
                                    throw th;
                                }
                                input.close();
                                if (bytes != null) {
                                    // decodeByteArray returns null for bytes that are not an
                                    // image, which also means no icon.
                                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                }
                            }
                        } finally {
                            // The connection is disconnected on every path, including a non-200
                            // status. Any exception from connecting, reading or decoding is
                            // swallowed, so the mail is still shown without an icon.
                            c.disconnect();
                        }
                    } catch (Exception unused) {
                        bitmap = null;
                    }
                }
                if (bitmap != null) {
                    IconCompat compat = new IconCompat(1);
                    compat.mObj1 = bitmap;
                    b.largeIcon = compat;
                }
                // Buttons appear in this order: Reply; then Unsubscribe when the push allowed it,
                // or Read otherwise; then Done.
                List<NotificationAction> actions = ListFactory.listOf(new NotificationAction[]{replyAction, p.unsubscribe ? NotificationAction.Unsubscribe : NotificationAction.Read, NotificationAction.Done});
                for (NotificationAction a : actions) {
                    ShareScope scope2 = ActionReceiver.scope;
                    String str = a.title;
                    Intent intent = new Intent(this, ActionReceiver.class);
                    // The data URI carries both the action and the thread, so every button of
                    // every thread gets a distinct PendingIntent. The extras after threadId are
                    // the keys listed in ActionReceiver.intentExtraKeys.
                    Intent actionIntent = intent.setData(Uri.parse("ixvario-notification://" + a.apiName + "/" + threadId))
                            .putExtra("action", a.apiName).putExtra("threadId", threadId)
                            .putExtra("id", p.id).putExtra("at", stamp)
                            .putExtra("businessId", p.businessId).putExtra("subject", p.subject)
                            .putExtra("sender", name).putExtra("url", url);
                    if (a == replyAction) {
                        PendingIntent broadcast2 = PendingIntent.getBroadcast(this, 0, actionIntent, 167772160);
                        HashSet<String> choices = new HashSet<>();
                        Bundle extras = new Bundle();
                        // Name the addressee by the first word of the sender, unless it is an address or too long.
                        String maybeFirst = StringUtils.trim(p.sender).toString();
                        String first;
                        if (maybeFirst.length() == 0 || StringUtils.contains(maybeFirst, '@')) {
                            first = null;
                        } else {
                            // Splitting on runs of whitespace keeps the first word: "Ann Lee"
                            // gives "Ann" and the label "Reply to Ann". A sender containing '@',
                            // or a first word longer than 30 characters, gives just "Reply".
                            Pattern pattern = Pattern.compile("\\s+");
                            StringUtils.checkSplitLimit(0);
                            Matcher matcher = pattern.matcher(maybeFirst);
                            List<String> words;
                            if (!matcher.find()) {
                                words = ListFactory.singletonListOf(maybeFirst.toString());
                            } else {
                                ArrayList<String> parts = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    parts.add(maybeFirst.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(maybeFirst.subSequence(start, maybeFirst.length()).toString());
                                words = parts;
                            }
                            String word = (String) ListUtils.first(words);
                            if (word.length() > 30) {
                                word = null;
                            }
                            first = word;
                        }
                        String label = first != null ? "Reply to ".concat(first) : "Reply";
                        // Only the reply button carries a remote input, and its label is the one
                        // worked out above.
                        RemoteInputSpec spec = new RemoteInputSpec(label, extras, choices);
                        NotificationActionBuilder notificationActionBuilder = new NotificationActionBuilder(str, broadcast2);
                        (notificationActionBuilder.remoteInputs = new ArrayList()).add(spec);
                        notificationActionBuilder.semanticAction = 1;
                        notificationActionBuilder.allowGeneratedReplies = false;
                        notificationActionBuilder.showsUserInterface = false;
                        b.actions.add(notificationActionBuilder.build());
                    } else {
                        PendingIntent broadcast3 = PendingIntent.getBroadcast(this, 0, actionIntent, 201326592);
                        NotificationActionBuilder b2 = new NotificationActionBuilder(str, broadcast3);
                        // Semantic action by the action's position in NotificationAction.
                        int ordinal = a.ordinal();
                        // Traced: ordinal 1 gives 2, ordinal 3 gives 5, and every other ordinal
                        // gives 0.
                        b2.semanticAction = ordinal != 1 ? ordinal != 3 ? 0 : 5 : 2;
                        b2.showsUserInterface = false;
                        b.actions.add(b2.build());
                    }
                }
                // The notification is posted only after all three buttons are added, so the mail's
                // notification always carries them.
                ShareDispatchers.postNotification(this, threadId, b);
                return;
            }
            return;
        }
        if (payload instanceof ReadPayload) {
            ReadPayload readPayload = (ReadPayload) payload;
            Integer remaining = readPayload.unread;
            // A missing or non-zero unread count cancels only this thread's notification, using
            // tag threadId and id 1. A count of exactly 0 falls through to cancelAll, which also
            // removes any test notification.
            if (remaining == null || remaining.intValue() != 0) {
                new NotificationHelper(this).manager.cancel(readPayload.threadId, 1);
                return;
            }
            // Nothing left unread: clear every notification.
            new NotificationHelper(this).manager.cancelAll();
            return;
        }
        if (payload instanceof TestPayload) {
            TestPayload p2 = (TestPayload) payload;
            String str2 = p2.url;
            if (ShareDispatchers.notificationsEnabled(this)) {
                // Test notifications use the fixed key "test" for both the builder and the post.
                // The title falls back to "IxvaRio" when blank, and the body fills both the
                // collapsed and the expanded text.
                NotificationBuilder b3 = ShareDispatchers.createBuilder(this, "test");
                b3.contentTitle = NotificationBuilder.wrapText(StringUtils.isBlank(p2.title) ? "IxvaRio" : p2.title);
                b3.contentText = NotificationBuilder.wrapText(p2.body);
                BigTextStyleCompat testStyle = new BigTextStyleCompat();
                testStyle.bigText = NotificationBuilder.wrapText(p2.body);
                b3.setStyle(testStyle);
                // Without a url the notification gets no content intent.
                if (!StringUtils.isBlank(str2)) {
                    b3.contentIntent = ShareDispatchers.contentIntent(this, str2, "test");
                }
                ShareDispatchers.postNotification(this, "test", b3);
            }
            return;
        }
        if (payload == null) {
            // Reached for a missing or unknown kind, a mail missing a required field, and a read
            // update without a threadId. The log records the kind, or "none" when it is absent.
            ReportLogger analytics = ReportLogger.INSTANCE;
            String str3 = data.get("kind");
            Map<String, String> details = Collections.singletonMap("kind", str3 == null ? "none" : str3);
            ReportLogger.logWarning("push not understood", null, details);
            return;
        }
        // payload is only ever one of the three types or null, so the parsing above never leads
        // here.
        CoroutineLogger.logUnhandled();
    }

    @Override
    public final void onNewToken(String token) {
        // Register the refreshed token in the background.
        CoroutineRunner.launch(PushNotifications.scope, null, new TokenRegistrationCoroutine(token, null, (byte) 2), 3);
    }
}
