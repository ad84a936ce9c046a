/* Texts of the notification posted when a notification button or reply could not be done. */
package unnamed;

public final class FailureTexts {
    public static final NotificationText signedOut = new NotificationText("You\u2019re signed out",
            "Open IxvaRio and sign in, then try again.");

    public static NotificationText replyFailed(String senderName, boolean draftMade) {
        String title = senderName.isEmpty() ? "Couldn\u2019t send your reply" : "Couldn\u2019t send your reply to " + senderName;
        return new NotificationText(title, draftMade
                ? "Your reply is saved as a draft. Open the conversation to send it."
                : "Check your connection and try again.");
    }
}
