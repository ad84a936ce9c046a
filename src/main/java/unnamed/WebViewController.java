/*
 * Keeps one app-wide WebView and the static state around it, and decides what happens to every URL
 * the app meets. classifyUrl turns a URL plus frame, tab and new-window flags into a
 * NavigationDecision. navigateTo and openByDecision act on that decision by loading the URL in
 * place, starting an intent, downloading, composing in-app or only reporting. createWebView builds
 * and configures the view once, registers bridge handlers and a message listener, then loads the
 * home URL; getOrCreateWebView creates it lazily. appContext must be assigned before anything
 * reaches getAppContext. Sign-in, first-run, load-state and path changes go out through
 * AppState fields and the callback flows.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvario.app.MainActivity;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;

public abstract class WebViewController {
    /**
     * Must be set before any method that reaches getAppContext runs, or that call throws.
     */
    public static Context appContext;
    public static MutableContextWrapper contextWrapper;
    /**
     * The single shared view, null until createWebView assigns it; most methods go through
     * getOrCreateWebView so the first use builds it.
     */
    public static WebView webView;
    /**
     * Preferred context for startIntent; when null the application context is used instead.
     */
    public static MainActivity mainActivity;
    /**
     * Cancelled at the start of every retryLoad.
     */
    public static ShareStateFlow loadCallback;
    /**
     * Cancelled by setLoadState whenever the new state is anything but loading.
     */
    public static ShareStateFlow reloadCallback;
    public static int counter;
    /**
     * Set only on the first loadHomeUrl call and never cleared in this class, so it marks the
     * first load only.
     */
    public static Long loadStartTime;
    public static boolean needsReload;
    /**
     * Last account value seen by checkSignInState; sign-in listeners fire only when the value
     * differs from this.
     */
    public static String signedInState;
    public static boolean firstRunChecked;
    public static boolean active;
    /** Wall-clock milliseconds of the last time the page reached LoadedState. */
    public static long lastLoadedAt;
    /**
     * Key is the last URL passed to navigateTo, value its start time in milliseconds; used to drop
     * repeated taps.
     */
    public static MapEntry lastNavigation;
    public static final AppScope scope = ShareScopeFactory.createScope(ShareScopeBuilder.plus(ShareDispatchers.create(), ShareIoDispatcher.dispatcher));
    /**
     * The URL retryLoad reloads; loadHomeUrl overwrites it, including when navigateInApp falls
     * back to a full load.
     */
    public static String homeUrl = UrlDefaults.homeUrl();
    public static Callback loadStateFlow = new DefaultCallback((byte) 12);
    public static Function2 loadingFlow = new DefaultAction((byte) 23);
    public static Callback signInFlow = new DefaultCallback((byte) 13);
    public static Callback pathFlow = new DefaultCallback((byte) 14);
    public static Callback errorFlow = new DefaultCallback((byte) 15);

    /**
     * Cases follow the constant order of NavigationDecision, so reordering that enum changes
     * behavior here. The result is false for ordinal 0 and the unreachable default, and true for
     * every other case, including when an intent string fails to parse.
     */
    public static boolean openByDecision(NavigationDecision decision, String url) {
        switch (decision.ordinal()) {
            case 0:
                return false;
            case 1: {
                // open in the browser
                Object parsed;
                try {
                    parsed = new URI(url);
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                // A parse failure is wrapped as a FailureResult and becomes null here; the link is
                // still opened, and only the same-origin report is skipped.
                URI uri = (URI) (!(parsed instanceof FailureResult) ? parsed : null);
                if (UrlDefaults.reportEnabled && uri != null) {
                    if (UrlPolicy.sameOrigin(uri, UrlDefaults.baseUri)) {
                        String rawPath = uri.getRawPath();
                        ReportLogger.logStep("site page opened in browser",
                                Collections.singletonMap("path", rawPath == null ? "/" : rawPath));
                    }
                }
                openInBrowser(url);
                break;
            }
            case 2: {
                // hand the link to another app
                Intent intent2;
                // An intent: URL is parsed with the intent scheme; a parse failure ends the case
                // without starting anything.
                if (url.startsWith("intent:")) {
                    Object result;
                    try {
                        result = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    intent2 = (Intent) (result instanceof FailureResult ? null : result);
                    if (intent2 == null) break;
                    // only browsable activities may be reached from a web link
                    intent2.addCategory("android.intent.category.BROWSABLE");
                    // Clearing the component and selector leaves only implicit matching, so the
                    // parsed intent cannot name a specific activity.
                    intent2.setComponent(null);
                    intent2.setSelector(null);
                } else {
                    intent2 = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)));
                }
                startIntent(intent2, url);
                break;
            }
            case 3: {
                // compose a message in the app
                ReportLogger.logStep("mailto opened", MapsKt.emptyMap());
                navigateInApp(UrlPolicy.toComposePath(url, UrlDefaults.baseUri));
                return true;
            }
            case 4: {
                // download
                if (url.startsWith("blob:")) {
                    // blob: and data: URLs are saved locally; anything else is downloaded by a
                    // DownloadTask on DownloadHelper's scope.
                    DownloadHelper.saveBlob(url);
                    return true;
                }
                if (url.startsWith("data:")) {
                    DownloadHelper.saveDataUrl(url);
                    return true;
                }
                CoroutineRunner.launch(DownloadHelper.scope, null, new DownloadTask(url, null, null, null), 3);
                return true;
            }
            case 5: {
                errorFlow.invoke(url);
                return true;
            }
            case 6: {
                // purchase page is refused, only reported
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String page = "";
                // A missing host or current page path is reported as an empty string rather than
                // omitted.
                MapEntry hostEntry = new MapEntry("host", host == null ? "" : host);
                WebView current = WebViewController.webView;
                if (current != null) {
                    String currentUrl = current.getUrl();
                    if (currentUrl != null) {
                        String path = Uri.parse(currentUrl).getPath();
                        if (path != null) {
                            page = path;
                        }
                    }
                }
                ReportLogger.logWarning("purchase page refused", null, MapUtils.mapOf(hostEntry, new MapEntry("page", page)));
                return true;
            }
            case 7:
                break;
            default:
                CoroutineLogger.unreachable();
                return false;
        }
        return true;
    }

    /**
     * Takes the firstRunWasChecked value before setting the flag, so the first-run prompt is
     * considered only on the first call in the process. A signed-in account persists everSignedIn
     * and hides the prompt. A signed-out first call shows the prompt only if neither everSignedIn
     * nor firstRunDone is stored. Listeners are notified only on change: on a first call with no
     * account, signedInState is still null, areEqual(null, null) holds, and no sign-in update is
     * sent.
     */
    public static void checkSignInState() {
        String signIdParam = UserAgentCache.currentAccount();
        boolean firstRunWasChecked = WebViewController.firstRunChecked;
        WebViewController.firstRunChecked = true;
        SharedPreferences sharedPreferences = WebViewController.getAppContext().getApplicationContext().getSharedPreferences("ixvario", 0);
        if (signIdParam != null) {
            sharedPreferences.edit().putBoolean("everSignedIn", true).apply();
            AppState.firstRunVisible.update(null, false);
        } else if (!firstRunWasChecked) {
            if (!sharedPreferences.getBoolean("everSignedIn", false) &&
                    !sharedPreferences.getBoolean("firstRunDone", false)) {
                ReportLogger.logStep("first run shown", MapsKt.emptyMap());
                AppState.firstRunVisible.update(null, true);
            }
        }
        if (Checks.areEqual(signIdParam, WebViewController.signedInState)) return;
        WebViewController.signedInState = signIdParam;
        AppState.signedIn.update(null, signIdParam != null);
        WebViewController.signInFlow.invoke(signIdParam != null);
    }

    /**
     * Persisting firstRunDone stops checkSignInState from showing the prompt again; the reported
     * path has trailing slashes trimmed, and navigation goes through navigateInApp.
     */
    public static void completeFirstRun(String path) {
        AppState.firstRunVisible.update(null, false);
        WebViewController.getAppContext().getApplicationContext().getSharedPreferences("ixvario", 0).edit().putBoolean("firstRunDone", true).apply();
        ReportLogger.logStep("first run done", Collections.singletonMap("to", StringUtils.trimEnd(path, '/')));
        navigateInApp(path);
    }

    /**
     * Creates the WebView and configures it.
     */
    public static WebView createWebView() {
        WebViewController.contextWrapper = new MutableContextWrapper(WebViewController.getAppContext());
        MutableContextWrapper wrapper = WebViewController.contextWrapper;
        if (wrapper == null) {
            Checks.throwUninitialized("context");
            throw null;
        }

        // Assigned to the static field before loadHomeUrl runs at the end, so loadHomeUrl's
        // getOrCreateWebView finds this view instead of recursing into creation again.
        webView = new WebView(wrapper);

        WebView webView = WebViewController.webView;

        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are on, pop-up windows are allowed, file and content access are
        // off, mixed content is never loaded, and zoom is disabled.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setSupportZoom(false);

        settings.setUserAgentString(
                WebSettings.getDefaultUserAgent(WebViewController.getAppContext())
                        + " " + UrlDefaults.userAgentSuffix());
        // Read back after setting so UserAgentCache holds the full string, which is the default
        // agent plus the app suffix.
        UserAgentCache.userAgent = webView.getSettings().getUserAgentString();
        if (WebViewFeatures.isSupported("ALGORITHMIC_DARKENING")) {
            WebSettings darkeningSettings = webView.getSettings();
            // The feature check passing while the implementation is unavailable is treated as an
            // error, not skipped.
            if (!WebViewFeatures.algorithmicDarkening.isAvailable()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            SettingsAdapter settingsAdapter;
            try {
                WebSettingsBoundaryInterface boundarySettings = (WebSettingsBoundaryInterface) BoundaryProxies.castTo(WebSettingsBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface) WebkitConverterHolder.instance.boundary).convertSettings(darkeningSettings));
                settingsAdapter = new SettingsAdapter(boundarySettings, (byte) 20);
            } catch (ClassCastException e) {
                // A failed conversion is tolerated only on API 30 with a WebSettingsWrapper
                // instance, where a no-op adapter is used; any other cast failure is rethrown.
                if (Build.VERSION.SDK_INT != 30
                        || !"android.webkit.WebSettingsWrapper".equals(darkeningSettings.getClass().getCanonicalName())) {
                    throw e;
                }
                Log.e("WebSettingsCompat",
                        "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
                        e);
                settingsAdapter = new NoOpSettingsAdapter(null, (byte) 20);
            }
            settingsAdapter.applyDarkening();
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // First-party cookies are accepted while third-party cookies are refused for this view.
        cookieManager.setAcceptThirdPartyCookies(webView, false);

        webView.setVerticalScrollBarEnabled(false);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.setDownloadListener(new DownloadListenerImpl());

        // Handlers are stored by name in the shared BridgeHandlers map, so each createWebView call
        // registers them again under the same keys.
        BridgeHandlers.handlers.put("notifications", new SettingsAction(2, null, (byte) 3));
        BridgeHandlers.handlers.put("allow", new ThemeCheckFunction(2, null, (byte) 4));
        BridgeHandlers.handlers.put("openSettings", new SettingsAction(2, null, (byte) 4));
        BridgeHandlers.handlers.put("turnBackOn", new SettingsAction(2, null, (byte) 5));
        BridgeHandlers.handlers.put("openAppSettings", new SettingsAction(2, null, (byte) 6));
        BridgeHandlers.handlers.put("print", new PrintAction(webView, null, (byte) 3));
        BridgeHandlers.handlers.put("saveFile", new SaveFileAction(2, null, (byte) 1));

        // The listener named ixvarioAndroid is registered only for the origins in
        // bridgeAllowedUrls, which holds just the bridge origin; without the feature, the bridge
        // is skipped and only a warning is reported.
        if (WebViewFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            Set bridgeAllowedUrls = ParcelWriter.setOf(UrlDefaults.bridgeOrigin);
            CoroutineLogger messageHandler = new CoroutineLogger((byte) 12);
            if (!WebViewFeatures.webMessageListener.isAvailable()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ProviderAdapter webViewCompatImpl;
            // When provider caching is available, the adapter is kept per WebView in a WeakHashMap
            // and reused on later calls; the weak key lets the entry go once the view is
            // collected.
            if (WebViewFeatures.providerCaching.isAvailable()) {
                WeakHashMap cache = ProviderCache.cache;
                webViewCompatImpl = (ProviderAdapter) cache.get(webView);
                if (webViewCompatImpl == null) {
                    WebViewProviderBoundaryInterface provider = ProviderFactoryHolder.factory.createWebView(webView);
                    webViewCompatImpl = new ProviderAdapter(provider);
                    cache.put(webView, webViewCompatImpl);
                }
            } else {
                WebViewProviderBoundaryInterface provider = ProviderFactoryHolder.factory.createWebView(webView);
                webViewCompatImpl = new ProviderAdapter(provider);
            }
            String[] allowedOriginRules = (String[]) bridgeAllowedUrls.toArray(new String[0]);
            WebViewProviderBoundaryInterface providerBoundary = webViewCompatImpl.boundary;
            InboxActionHelper webMessageCallbackImpl = new InboxActionHelper(messageHandler);
            providerBoundary.addWebMessageListener("ixvarioAndroid", allowedOriginRules, new MessageListenerBridge(webMessageCallbackImpl));
        } else {
            ReportLogger.logWarning("bridge not supported", null, MapsKt.emptyMap());
        }

        loadHomeUrl(UrlDefaults.homeUrl());
        return webView;
    }

    public static NavigationDecision classifyUrl(String url, boolean isMainFrame, boolean isInTab, boolean isNewWindow) {
        URI uri = null;

        try {
            uri = new URI(url);
        } catch (Throwable e) {
            // not a valid URI, left as null
        }

        if (uri == null) {
            return NavigationDecision.Ignore;
        }

        URI baseUri = UrlDefaults.baseUri;
        boolean reportEnabled = UrlDefaults.reportEnabled;

        String scheme = uri.getScheme();
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            scheme = scheme.toLowerCase(locale);
        }

        if (scheme == null) {
            return NavigationDecision.Ignore;
        }

        switch (scheme) {
            case "mailto":
                return NavigationDecision.Compose;
            case "javascript":
                return NavigationDecision.Ignore;
            case "blob":
            case "data":
            case "about":
                if (isInTab) {
                    return NavigationDecision.Download;
                }
                return NavigationDecision.Stay;
            case "http":
            case "https":
                break;
            default: {
                Set outsideSchemes = UrlPolicy.outsideSchemes;
                String currentScheme = (String) Objects.requireNonNull(uri.getScheme());
                Locale locale = Locale.ROOT;
                currentScheme = currentScheme.toLowerCase(locale);
                if (outsideSchemes.contains(currentScheme) && (isNewWindow || isMainFrame)) {
                    return NavigationDecision.OpenOutside;
                }

                return NavigationDecision.Ignore;
            }
        }

        String host = uri.getHost();
        if (host != null) {
            Locale locale = Locale.ROOT;
            host = host.toLowerCase(locale);
        } else {
            host = "";
        }

        if (UrlPolicy.sameOrigin(uri, baseUri)) {
            String currentPath = uri.getRawPath();
            if (currentPath == null) {
                currentPath = "";
            }
            Locale locale = Locale.ROOT;
            // The path is lowercased first, so "/file.PDF" still matches the ".pdf" extension
            // below.
            currentPath = currentPath.toLowerCase(locale);

            // A path ending in /download counts only below another segment: "/msg/9/download"
            // matches, while "/download" itself does not.
            if (StringUtils.indexOf(currentPath, "/attachments/", 0, false, 2) >= 0
                    || (currentPath.endsWith("/download") && !currentPath.equals("/download"))) {
                if (isInTab) {
                    return NavigationDecision.Download;
                }
                return NavigationDecision.Stay;
            }

            boolean isAttachmentSignOff = false;
            List extensions = MapUtilsHolder.listOf(new String[]{".eml", ".pdf", ".csv", ".mbox", ".zip"});
            for (Object extension : extensions) {
                if (currentPath.endsWith((String) extension)) {
                    isAttachmentSignOff = true;
                    break;
                }
            }

            if (isAttachmentSignOff) {
                if (isInTab) {
                    return NavigationDecision.Download;
                }
                return NavigationDecision.Stay;
            }

            if (reportEnabled) {
                Set downloadPaths = UrlPolicy.downloadPaths;
                String path = uri.getRawPath();
                if (path == null) {
                    path = "";
                }

                // drop leading slashes
                char[] chars = {'/'};
                // Stays empty when the path is only slashes or empty, e.g. "/" leaves "", so only
                // the empty first segment is checked against downloadPaths.
                CharSequence trimmedPath = "";
                for (int i = 0; i < path.length(); i++) {
                    if (!ArrayUtils.contains(chars, path.charAt(i))) {
                        trimmedPath = path.subSequence(i, path.length());
                        break;
                    }
                }

                // The first segment is tested, e.g. raw path "/exports/a.txt" is trimmed to
                // "exports/a.txt" and the lookup uses "exports".
                if (downloadPaths.contains(StringUtils.substringBefore(trimmedPath.toString(), '/'))) {
                    return NavigationDecision.Stay;
                }

                // Other same-origin pages leave the app when reporting is enabled, but only for
                // top-level, tab or new-window loads; subframes are ignored.
                if (isMainFrame || isInTab || isNewWindow) {
                    return NavigationDecision.Browser;
                }

                return NavigationDecision.Ignore;
            }

            return NavigationDecision.Stay;
        }

        Set signInHosts = UrlPolicy.signInHosts;
        // Sign-in hosts and purchase hosts are matched against the lowercased host; a missing host
        // becomes "" and matches neither unless that value is listed.
        if (signInHosts.contains(host) && (isMainFrame || isInTab)) {
            return NavigationDecision.SignInWithGoogle;
        }

        if (reportEnabled && UrlPolicy.purchaseHosts.contains(host) && (isMainFrame || isInTab)) {
            return NavigationDecision.RefusedPurchase;
        }

        // This branch is reached only when reportEnabled is false, because the check above already
        // returns for purchase hosts in a main frame.
        if (UrlPolicy.purchaseHosts.contains(host) && isMainFrame && !isInTab) {
            return NavigationDecision.Stay;
        } else if (!isInTab && !isMainFrame && !isNewWindow) {
            return NavigationDecision.Stay;
        } else {
            return NavigationDecision.Browser;
        }
    }

    /**
     * Fails loudly through Checks.throwUninitialized when appContext was never set.
     */
    public static Context getAppContext() {
        Context context = WebViewController.appContext;
        if (context != null) return context;
        Checks.throwUninitialized("app");
        throw null;
    }

    /**
     * The returned string is used as the cover value that retryLoad reports.
     */
    public static String getLoadState() {
        LoadState loadState = (LoadState) AppState.pageState.state.getValue();

        if (loadState instanceof LoadedState) {
            return "none";
        } else if (loadState instanceof LoadingState) {
            return "loading";
        } else if (loadState instanceof OfflineState) {
            return "offline";
        } else if (loadState instanceof ErrorState) {
            return "didn't load";
        } else {
            CoroutineLogger.unreachable();
            return null;
        }
    }

    public static WebView getOrCreateWebView() {
        WebView webView = WebViewController.webView;
        WebView result;

        if (webView != null) {
            result = webView;
        } else {
            webView = createWebView();
            result = webView;
        }
        return result;
    }

    /**
     * Recording the URL first means a later retryLoad reloads this page; the start time is kept
     * from the first call only.
     */
    public static void loadHomeUrl(String url) {
        WebViewController.homeUrl = url;
        if (loadStartTime == null) {
            Long time = System.currentTimeMillis();
            loadStartTime = time;
        }
        getOrCreateWebView().loadUrl(url);
    }

    /**
     * Repeats are debounced against the last recorded call. With A at t=0, a second A at t=600 is
     * dropped, and A at t=1200 proceeds, since 1200 ≥ 1000. Dropped calls return before the
     * timestamp update, so they do not extend the window. Blank and about:blank URLs are recorded
     * but not loaded. The URL is classified as a tab load; Stay loads it here, and every other
     * decision goes to openByDecision, whose result is ignored.
     */
    public static void navigateTo(String url, boolean isNewWindow) {
        MapEntry lastNav = WebViewController.lastNavigation;
        if (lastNav != null) {
            Object lastUrl = lastNav.key;
            // the same URL within a second is ignored
            if (Checks.areEqual(lastUrl, url) && System.currentTimeMillis() - ((Number) lastNav.value).longValue() < 1000L) {
                return;
            }
        }

        Long time = System.currentTimeMillis();
        WebViewController.lastNavigation = new MapEntry(url, time);

        if (StringUtils.isBlank(url) || url.equals("about:blank")) {
            return;
        }

        NavigationDecision decision = classifyUrl(url, false, true, isNewWindow);

        if (decision == NavigationDecision.Stay) {
            getOrCreateWebView().loadUrl(url);
            return;
        }

        openByDecision(decision, url);
    }

    /**
     * Resolves url against baseUri and acts only when the result has the same origin; invalid or
     * cross-origin targets do nothing.
     */
    public static void navigateInApp(String url) {
        try {
            URI baseUri = UrlDefaults.baseUri;
            Object resolved;
            try {
                resolved = baseUri.resolve(url);
            } catch (Throwable e) {
                resolved = new FailureResult(e);
            }
            URI targetUriSameOrigin = (URI) (resolved instanceof FailureResult ? null : resolved);
            String targetUrl;
            if (targetUriSameOrigin == null || !UrlPolicy.sameOrigin(targetUriSameOrigin, baseUri)) {
                targetUrl = null;
            } else {
                targetUrl = targetUriSameOrigin.toString();
            }
            if (targetUrl != null) {
                URI targetUri = new URI(targetUrl);
                String rawPath = targetUri.getRawPath();
                String pathComponent = rawPath == null ? "/" : rawPath;
                String rawQuery = targetUri.getRawQuery();
                String relativeUrl = pathComponent.concat(rawQuery != null ? "?".concat(rawQuery) : "");

                if (AppState.pageState.state.getValue() instanceof LoadedState) {
                    WebView loadedWebView = WebViewController.webView;
                    // a loaded page navigates itself through its script when it can
                    if ((loadedWebView != null ? loadedWebView.getUrl() : null) != null && !relativeUrl.startsWith("//")) {
                        // JSONArray encoding escapes the string; stripping the brackets leaves a
                        // single quoted JSON string literal to pass into the script.
                        String jsonPath = new JSONArray(MapUtilsHolder.singletonList(relativeUrl)).toString();

                        String js = HttpErrorFormatter.concat("(function(p){ if (window.fiNavigate) { window.fiNavigate(p); return true } return false })(",
                                StringUtils.removeSuffix(StringUtils.removePrefix(jsonPath, "["), "]"), ")");

                        WebView webViewTarget = getOrCreateWebView();
                        webViewTarget.evaluateJavascript(js, new JsResultCallback(targetUrl));
                        return;
                    }
                }

                // A full load also replaces homeUrl with the target through loadHomeUrl.
                loadHomeUrl(targetUrl);
            }
        } catch (Throwable e) {
            // A URISyntaxException from new URI is checked, so it is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    public static void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Uri objectUri = Objects.requireNonNull(uri);
        Intent intent = new Intent("android.intent.action.VIEW", objectUri);
        // The BROWSABLE category limits the match to activities that accept links from a browser.
        intent.addCategory("android.intent.category.BROWSABLE");
        startIntent(intent, url);
    }

    /**
     * Publishes the raw path of same-origin URLs on pathFlow, using "/" when the path is missing;
     * unparseable or cross-origin URLs are dropped silently.
     */
    public static void emitPath(String urlString) {
        Object result;
        try {
            result = new URI(urlString);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        URI uri = null;
        if (!(result instanceof FailureResult)) {
            uri = (URI) result;
        }

        if (uri == null) {
            return;
        }

        if (UrlPolicy.sameOrigin(uri, UrlDefaults.baseUri)) {
            String path = uri.getRawPath();
            if (path == null) {
                path = "/";
            }
            WebViewController.pathFlow.invoke(path);
        }
    }

    /**
     * Every state update also clears the reloading flag, and any state other than loading cancels
     * the pending reload callback.
     */
    public static void setLoadState(LoadState state) {
        if (state instanceof LoadedState) {
            lastLoadedAt = System.currentTimeMillis();
            AppState.hasLoadedOnce.setValue(true);
        }
        AppState.pageState.update(null, state);
        AppState.reloading.update(null, false);
        if (!(state instanceof LoadingState)) {
            ShareStateFlow callback = WebViewController.reloadCallback;
            if (callback != null) {
                callback.cancel(null);
            }
        }
    }

    /**
     * Milliseconds since the page last reached LoadedState.
     */
    public static long sinceLastLoad() {
        return System.currentTimeMillis() - lastLoadedAt;
    }

    /**
     * The keyboard is requested only when the view exists and already has focus; otherwise nothing
     * happens.
     */
    public static void showKeyboard() {
        WebView webView = WebViewController.webView;
        if (webView != null) {
            View view = null;
            if (webView.hasFocus()) {
                view = webView;
            }
            if (view != null) {
                Context context = WebViewController.getAppContext();
                Class<InputMethodManager> serviceClass = InputMethodManager.class;
                InputMethodManager imm = context.getSystemService(serviceClass);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
            }
        }
    }

    public static void startIntent(Intent intent, String urlForError) {
        Context context = WebViewController.mainActivity;
        if (context == null) {
            context = WebViewController.getAppContext();
        }

        if (!(context instanceof Activity)) {
            // A context that is not an Activity needs this flag to start another activity.
            intent.addFlags(268435456);
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String scheme = Uri.parse(urlForError).getScheme();
            ReportLogger.logWarning("no app for link", e,
                    Collections.singletonMap("scheme", scheme == null ? "" : scheme));
        }
    }

    /**
     * The cover state is read for the report before the new load starts, so it reflects what was
     * shown when the retry was requested. The last error is cleared and needsReload is reset
     * before homeUrl loads again.
     */
    public static void retryLoad(boolean showCover) {
        ShareStateFlow callback = WebViewController.loadCallback;
        if (callback != null) {
            callback.cancel(null);
        }

        AppState.reloading.update(null, true);
        AppState.lastError.setValue(null);
        if (showCover) {
            ReportLogger.logStep("try again", Collections.singletonMap("cover", getLoadState()));
        }

        WebViewController.needsReload = false;
        getOrCreateWebView().loadUrl(homeUrl);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(e)" so the compiler sees a throw, and the method never
        // returns normally.
        throw (T) thrown;
    }
}
