/*
 * Stands in for androidx.webkit's per-WebView cache of WebViewProviderAdapter objects.
 */
package unnamed;

import android.webkit.WebView;

import java.util.WeakHashMap;

public final class ProviderCache {
    public static final WeakHashMap<WebView, ProviderAdapter> cache = new WeakHashMap<>();
}
