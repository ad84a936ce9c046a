/*
 * Stands in for androidx.webkit.internal.WebMessagePortImpl: a port transferred with a web message.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class PortHolder {
    public WebMessagePortBoundaryInterface boundary;

    public PortHolder(int kind) {
    }
}
