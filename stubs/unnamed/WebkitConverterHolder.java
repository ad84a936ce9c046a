/*
 * Stands in for androidx.webkit WebViewGlueCommunicator's WebkitToCompatConverter holder.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebkitConverterHolder {
    public static final WebkitConverterHolder instance = new WebkitConverterHolder();
    /**
     * Uses the factory itself, not getWebkitToCompatConverter.
     */
    public final WebkitToCompatConverterBoundaryInterface boundary = ProviderFactoryHolder.factory;
}
