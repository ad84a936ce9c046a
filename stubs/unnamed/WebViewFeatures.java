/*
 * Stands in for androidx.webkit WebViewFeature and the WebViewFeatureInternal feature objects: a
 * feature is available when the WebView provider lists it.
 */
package unnamed;

public final class WebViewFeatures {
    public static final WebViewFeatures algorithmicDarkening = new WebViewFeatures("ALGORITHMIC_DARKENING");
    public static final WebViewFeatures webMessageListener = new WebViewFeatures("WEB_MESSAGE_LISTENER");
    public static final WebViewFeatures providerCaching = new WebViewFeatures("WEBVIEW_PROVIDER_CACHING");
    public static final WebViewFeatures arrayBuffer = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");
    public final String name;

    WebViewFeatures(String name) {
        this.name = name;
    }

    public static boolean isSupported(String feature) {
        return ProviderFactoryHolder.factory.features.contains(feature);
    }

    public boolean isAvailable() {
        return isSupported(name);
    }
}
