/*
 * Stands in for androidx.webkit WebViewGlueCommunicator.getFactory(): the WebView provider's
 * support-library factory, here the provider stand-in.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderFactory;

public final class ProviderFactoryHolder {
    public static final WebViewProviderFactory factory = WebViewProviderFactory.INSTANCE;
}
