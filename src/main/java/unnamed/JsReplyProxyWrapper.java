/*
 * Holds a JsReplyProxyBoundaryInterface from the WebView support library boundary so other code
 * can reach it through this type.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyWrapper {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyWrapper(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

}
