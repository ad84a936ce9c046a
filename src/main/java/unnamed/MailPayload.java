/* A new-mail push, as PushService reads it from the message's data. */
package unnamed;

public final class MailPayload {
    /**
     * Every field is final and set once in the constructor, which stores each argument as given
     * with no null check.
     */
    public final String id;
    public final String at;
    public final String businessId;
    public final String threadId;
    public final String subject;
    public final String preview;
    public final String sender;
    public final String address;
    public final String icon;
    public final String business;
    public final String url;
    public final boolean unsubscribe;
    /**
     * Boxed, so it can be null, a state that the primitive unsubscribe flag cannot have.
     */
    public final Integer unread;

    /**
     * The arguments follow field order, and neighbours such as businessId and threadId share a
     * type, so passing them swapped still compiles.
     */
    public MailPayload(String id, String at, String businessId, String threadId, String subject, String preview,
                       String sender, String address, String icon, String business, String url,
                       boolean unsubscribe, Integer unread) {
        this.id = id;
        this.at = at;
        this.businessId = businessId;
        this.threadId = threadId;
        this.subject = subject;
        this.preview = preview;
        this.sender = sender;
        this.address = address;
        this.icon = icon;
        this.business = business;
        this.url = url;
        this.unsubscribe = unsubscribe;
        this.unread = unread;
    }
}
