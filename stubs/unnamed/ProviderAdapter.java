/*
 * Stands in for androidx.webkit.internal.WebViewProviderAdapter: holds a WebView's provider
 * boundary object.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class ProviderAdapter {
    public final WebViewProviderBoundaryInterface boundary;

    public ProviderAdapter(WebViewProviderBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
