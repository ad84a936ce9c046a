/*
 * The buttons of a mail notification, in this order: the button title, and the name that is both the
 * broadcast's "action" extra and the action sent to the server.
 */
package unnamed;

public enum NotificationAction {
    Reply("Reply", "reply"),
    Read("Read", "read"),
    Unsubscribe("Unsubscribe", "unsubscribe"),
    Done("Done", "done");

    public final String title;
    public final String apiName;

    NotificationAction(String title, String apiName) {
        this.title = title;
        this.apiName = apiName;
    }

    public static NotificationAction fromName(String name) {
        for (NotificationAction action : values()) {
            if (action.apiName.equals(name)) {
                return action;
            }
        }
        return null;
    }
}
