/*
 * Stands in for the androidx.webkit JavaScriptReplyProxyImpl.forInvocationHandler peer factory:
 * makes the app-side reply proxy for a provider reply boundary object.
 */
package unnamed;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JsReplyProxyWrapper((JsReplyProxyBoundaryInterface) boundary);
    }
}
