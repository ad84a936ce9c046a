/* A read-update push: the thread that was read and what is left unread (null when not given). */
package unnamed;

public final class ReadPayload {
    public final String threadId;
    public final Integer unread;

    public ReadPayload(String threadId, Integer unread) {
        this.threadId = threadId;
        this.unread = unread;
    }
}
