/*
 * The app's URL settings. The base URL is https://mailapp.example unless the system property
 * ixvario.baseUrl names another (runs and tests point it at the server stand-in on this machine).
 * Everything else derives from it: the home page, the origin the page bridge accepts, and the
 * suffix the app adds to the WebView's user agent.
 */
package unnamed;

import java.net.URI;

public final class UrlDefaults {
    public static final String baseUrl = StringUtils.trimEnd(System.getProperty("ixvario.baseUrl", "https://mailapp.example"), '/');
    public static final URI baseUri = URI.create(baseUrl);
    /** Scheme and host (and port) of the base URL, without a trailing slash. */
    public static final String bridgeOrigin = baseUri.getScheme() + "://" + baseUri.getRawAuthority();
    /**
     * On: only the app's own paths (UrlPolicy.downloadPaths) stay in the WebView, other pages of
     * the site open in the browser, and purchase pages are refused.
     */
    public static final boolean reportEnabled = true;

    public static String homeUrl() {
        return baseUrl + "/inbox";
    }

    public static String userAgentSuffix() {
        return "IxvaRioAndroid/" + AppVersionProvider.versionCode;
    }
}
