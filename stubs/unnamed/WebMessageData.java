/*
 * Stands in for androidx.webkit WebMessageCompat: a message's string data, or the mark that it
 * carried an array buffer.
 */
package unnamed;

public final class WebMessageData {
    public final String text;
    public final boolean isArrayBuffer;

    public WebMessageData(String text) {
        this.text = text;
        this.isArrayBuffer = false;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.text = null;
        this.isArrayBuffer = true;
    }
}
