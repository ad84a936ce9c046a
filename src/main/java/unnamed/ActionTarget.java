/* The mail a notification button acts on, read from the extras PushService put on the button's intent. */
package unnamed;

import android.content.Intent;

/**
 * Built once per button tap from the broadcast Intent. ActionCoroutine passes it to sendReply or
 * sendNotificationAction.
 */
public final class ActionTarget {
    public final String threadId;
    public final String messageId;
    public final String throughId;
    public final String businessId;
    public final String conversationTitle;
    public final String senderName;
    public final String openUrl;

    public ActionTarget(Intent intent) {
        threadId = extra(intent, "threadId");
        // Some extra keys differ from the field names: id fills messageId, at throughId, subject
        // conversationTitle, sender senderName and url openUrl.
        messageId = extra(intent, "id");
        throughId = extra(intent, "at");
        businessId = extra(intent, "businessId");
        conversationTitle = extra(intent, "subject");
        senderName = extra(intent, "sender");
        openUrl = extra(intent, "url");
    }

    /**
     * A missing extra, for which getStringExtra gives null, becomes the empty string, so no field
     * of ActionTarget is ever null.
     */
    private static String extra(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }
}
