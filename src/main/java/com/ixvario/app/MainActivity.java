/*
 * Hosts a single process-wide WebView inside a root layout with a Compose overlay, and routes
 * incoming intents into in-app navigation. onCreate configures window insets, reattaches the
 * WebView owned by WebViewController to this activity's frame, and installs callbacks that point
 * at this activity into static holders in WebViewController, AppState, PushNotifications and
 * ShareHandler. onDestroy detaches the WebView and clears those hooks again. handleIntent
 * runs from onCreate on a fresh start and from onNewIntent, and turns share intents, mailto links,
 * notification page extras, the Google sign-in hand-back and app links into background share jobs,
 * WebView navigation or direct URL loads. onResume and onPause toggle push readiness and trigger
 * load retries, sign-in checks and push registration.
 */
package com.ixvario.app;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.MapsKt;

import unnamed.StringUtils;
import unnamed.StateFlowHolder;
import unnamed.BaseActivity;
import unnamed.ShareStateHolder;
import unnamed.ShareScopeFactory;
import unnamed.FailureResult;
import unnamed.UrlDefaults;
import unnamed.ResultCallback;
import unnamed.BackgroundJob;
import unnamed.AppContent;
import unnamed.GoogleAuth;
import unnamed.PushNotifications;
import unnamed.ErrorState;
import unnamed.CompatInsetsListener;
import unnamed.ViewInsetsDispatcher;
import unnamed.WebViewController;
import unnamed.CoroutineLogger;
import unnamed.Launcher;
import unnamed.ReportLogger;
import unnamed.OfflineState;
import unnamed.AppState;
import unnamed.DefaultAction;
import unnamed.DefaultCallback;
import unnamed.ShareIntentJob;
import unnamed.LoadState;
import unnamed.Scheduler;
import unnamed.InsetsRunner;
import unnamed.GoogleMessages;
import unnamed.ResultLauncher;
import unnamed.InsetsView;
import unnamed.UrlPolicy;
import unnamed.InsetsStrategyHolder;
import unnamed.HttpErrorFormatter;
import unnamed.UserAgentCache;
import unnamed.InsetsController;
import unnamed.InsetsStrategy;
import unnamed.PushState;
import unnamed.Api30InsetsStrategy;
import unnamed.BackHandler;
import unnamed.Api35InsetsStrategy;
import unnamed.ShareHandler;
import unnamed.NoticeText;
import unnamed.KeyValue;
import unnamed.MapBuilder;
import unnamed.InsetsHolder;
import unnamed.ViewUtils;
import unnamed.FileChooserBridge;
import unnamed.CollectionUtils;
import unnamed.Checks;
import unnamed.ValueFactory;
import unnamed.PairFactory;
import unnamed.ShareData;
import unnamed.SignInFlow;
import unnamed.ComposeHost;

public final class MainActivity extends BaseActivity {
    /**
     * Background of the root layout, visible wherever neither the WebView frame nor the Compose
     * overlay draws.
     */
    public static final int BACKGROUND_COLOR = Color.parseColor("#F1ECE2");
    /**
     * Set in onCreate before any use; each later read checks it and throws an uninitialized error
     * if it is still null.
     */
    public FrameLayout frame;
    /**
     * Kept with the shared WebView, so a pick answered after the screen is made again still
     * reaches the page.
     */
    public static ValueCallback fileChooserCallback;
    /**
     * Both launchers are registered during field initialization, so they exist before onCreate
     * runs.
     */
    public final ResultLauncher filesLauncher = registerForResult(new ResultCallback(this, (byte) 0), new Launcher((byte) 2));
    public final ResultLauncher resultLauncher = registerForResult(new ResultCallback(this, (byte) 1), new Launcher((byte) 1));

    /**
     * Dispatches on the action in order: SEND shares start a background job, mailto VIEW or SENDTO
     * links become an in-app compose URL, a PAGE extra navigates directly, the ixvario-android
     * sign-in callback finishes Google sign-in, and other VIEW links navigate only if they belong
     * to the app. Each handled case returns early; anything unhandled, including a null intent,
     * only reaches the final launch log.
     */
    public static void handleIntent(Intent intent) {
        if (intent != null) {
            ShareHandler shareHandler = ShareHandler.INSTANCE;
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "android.intent.action.SEND":
                    case "android.intent.action.SEND_MULTIPLE":
                        // Both the running share job and its follow-up are cancelled before a new
                        // one starts, so a slower earlier share cannot act after a newer one.
                        BackgroundJob backgroundJob = ShareHandler.shareJob;
                        if (backgroundJob != null) {
                            backgroundJob.cancel(null);
                        }
                        BackgroundJob backgroundJob2 = ShareHandler.followUpJob;
                        if (backgroundJob2 != null) {
                            backgroundJob2.cancel(null);
                        }
                        Scheduler scheduler = AppState.notice;
                        // The notice is offered through compareAndSet against null rather than set
                        // outright.
                        scheduler.compareAndSet(null, new NoticeText("Opening a new message…"));
                        ShareHandler.shareJob = Launcher.launch(ShareHandler.scope, null, new ShareIntentJob(intent, null, (byte) 11), 3);
                        return;
                    case "android.intent.action.VIEW":
                    case "android.intent.action.SENDTO":
                        Uri data2 = intent.getData();
                        if (data2 != null) {
                            String scheme = data2.getScheme();
                            // Only mailto URIs are taken here; a VIEW intent with another scheme
                            // breaks out and is handled by the PAGE, sign-in and app-link checks
                            // below.
                            if (scheme != null && scheme.equalsIgnoreCase("mailto")) {
                                String dataString = intent.getDataString();
                                ShareData shareDataParseShareIntent = ShareHandler.parseShareIntent(intent);
                                String substring = "mailto:";
                                if (dataString != null) {
                                    if (!dataString.regionMatches(true, 0, "mailto:", 0, 7)) {
                                        dataString = null;
                                    }
                                    if (dataString != null) {
                                        substring = dataString;
                                    }
                                }
                                // Collect the parameter names already present in the mailto query
                                int queryStart = StringUtils.indexOf(substring, '?', 0, 6);
                                String query = queryStart == -1 ? "" : substring.substring(queryStart + 1, substring.length());
                                ArrayList arrayList = new ArrayList();
                                Iterator it = StringUtils.split(query, new char[]{'&'}, 6).iterator();
                                while (it.hasNext()) {
                                    String key = StringUtils.substringBefore((String) it.next(), '=');
                                    if (key.length() <= 0) {
                                        key = null;
                                    }
                                    String lowerKey = key == null ? null : key.toLowerCase(Locale.ROOT);
                                    if (lowerKey != null) {
                                        arrayList.add(lowerKey);
                                    }
                                }
                                Set presentKeys = CollectionUtils.toSet(arrayList);
                                ArrayList arrayList2 = new ArrayList();
                                // To, cc and bcc values from the intent extras are appended for
                                // every address without consulting presentKeys; only subject and
                                // body go through addParamIfMissing with that set.
                                Iterator it2 = PairFactory.orEmpty(shareDataParseShareIntent.to).iterator();
                                while (it2.hasNext()) {
                                    arrayList2.add("to=" + PairFactory.encode((String) it2.next()));
                                }
                                Iterator it3 = PairFactory.orEmpty(shareDataParseShareIntent.cc).iterator();
                                while (it3.hasNext()) {
                                    arrayList2.add("cc=" + PairFactory.encode((String) it3.next()));
                                }
                                Iterator it4 = PairFactory.orEmpty(shareDataParseShareIntent.bcc).iterator();
                                while (it4.hasNext()) {
                                    arrayList2.add("bcc=" + PairFactory.encode((String) it4.next()));
                                }
                                PairFactory.addParamIfMissing(presentKeys, arrayList2, "subject", shareDataParseShareIntent.subject);
                                // Body is the intent texts joined with blank lines and trimmed, so
                                // two texts "a" and "b" become "a\n\nb".
                                PairFactory.addParamIfMissing(presentKeys, arrayList2, "body", StringUtils.trim(CollectionUtils.joinToString(shareDataParseShareIntent.texts, "\n\n", null, null, new ValueFactory((byte) 6), 30)).toString());
                                if (!arrayList2.isEmpty()) {
                                    substring = HttpErrorFormatter.concat(substring, StringUtils.contains(substring, '?') ? "&" : "?", CollectionUtils.joinToString(arrayList2, "&", null, null, null, 62));
                                }
                                ReportLogger reportLogger = ReportLogger.INSTANCE;
                                // The "extras" flag is true whenever the built URI differs from
                                // the intent's original data string, that is when parameters were
                                // added or the prefix was replaced.
                                ReportLogger.logStep("mailto from another app", Collections.singletonMap("extras", Boolean.valueOf(!substring.equals(intent.getDataString()))));
                                String appUrl = UrlPolicy.toComposePath(substring, UrlDefaults.baseUri);
                                // Marks the share as coming from a mailto link and not yet
                                // handled, before navigation starts.
                                ShareHandler.fromMailto = true;
                                ShareHandler.shareHandled = false;
                                WebViewController.navigateInApp(appUrl);
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Every path past the mailto branch clears the mailto flag, so it only stays set for
            // the navigation started above.
            ShareHandler.fromMailto = false;
            // The PAGE extra wins over any VIEW data; the FROM extra only changes what is logged.
            String stringExtra = intent.getStringExtra("com.ixvario.app.PAGE");
            if (stringExtra != null) {
                if (Checks.areEqual(intent.getStringExtra("com.ixvario.app.FROM"), "notification")) {
                    ReportLogger reportLogger2 = ReportLogger.INSTANCE;
                    ReportLogger.logStep("notification opened", MapsKt.emptyMap());
                }
                WebViewController.navigateInApp(stringExtra);
                return;
            }
            if (Checks.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                Uri data = intent.getData();
                if (Checks.areEqual(data != null ? data.getScheme() : null, "ixvario-android") && Checks.areEqual(data.getHost(), "signed-in")) {
                    GoogleAuth ixvaRioAuth = GoogleAuth.INSTANCE;
                    SharedPreferences sharedPreferences = WebViewController.getAppContext().getApplicationContext().getSharedPreferences("ixvario", 0);
                    String string = sharedPreferences.getString("googleProof", null);
                    long j = sharedPreferences.getLong("googleProofAt", 0L);
                    // The stored proof and its timestamp are removed right after reading, so they
                    // serve one callback only, whether that callback succeeds or fails.
                    sharedPreferences.edit().remove("googleProof").remove("googleProofAt").apply();
                    // Only local paths are accepted as return target
                    String queryParameter = data.getQueryParameter("return");
                    if (queryParameter != null) {
                        if (!queryParameter.startsWith("/") || queryParameter.startsWith("//")) {
                            queryParameter = null;
                        }
                        if (queryParameter == null) {
                            queryParameter = "/inbox";
                        }
                    } else {
                        queryParameter = "/inbox";
                    }
                    String queryParameter2 = data.getQueryParameter("token");
                    // The stored proof is only accepted for ten minutes
                    if ((System.currentTimeMillis() - j < 600000 ? 1 : 0) != 0 && queryParameter2 != null && string != null) {
                        ReportLogger reportLogger3 = ReportLogger.INSTANCE;
                        ReportLogger.logStep("google sign-in handed over", MapsKt.emptyMap());
                        GoogleAuth.markFirstRunDone();
                        Uri uri2 = Uri.parse(UrlDefaults.baseUrl + "/api/android/google/finish");
                        uri2.getClass();
                        // Token, proof and return path travel as query parameters to the server
                        // finish endpoint, which is loaded directly instead of through in-app
                        // navigation.
                        Uri uriBuild = uri2.buildUpon().appendQueryParameter("token", queryParameter2).appendQueryParameter("proof", string).appendQueryParameter("return", queryParameter).build();
                        Scheduler scheduler2 = AppState.signInState;
                        scheduler2.compareAndSet(null, GoogleMessages.INSTANCE);
                        String string2 = uriBuild.toString();
                        string2.getClass();
                        WebViewController.loadHomeUrl(string2);
                        return;
                    }
                    String queryParameter3 = data.getQueryParameter("error");
                    if (queryParameter3 == null) {
                        // A callback without an error parameter, such as one where the token or
                        // proof was missing or stale, is reported with the code "not_started".
                        queryParameter3 = "not_started";
                    }
                    // access_denied counts as the user cancelling in the browser and finishes with
                    // no error code; any other code is logged as a warning with whether a proof
                    // existed and is passed on to finishWithError.
                    if (queryParameter3.equals("access_denied")) {
                        ReportLogger reportLogger4 = ReportLogger.INSTANCE;
                        ReportLogger.logStep("google sign-in canceled", Collections.singletonMap("way", "browser"));
                        GoogleAuth.finishWithError(queryParameter, null);
                        return;
                    }
                    ReportLogger reportLogger5 = ReportLogger.INSTANCE;
                    ReportLogger.warnWithDomain("google sign-in refused", "handBack", 0, queryParameter3, MapBuilder.mapOf(new KeyValue("code", queryParameter3), new KeyValue("proof", Boolean.valueOf(string != null))));
                    GoogleAuth.finishWithError(queryParameter, queryParameter3);
                    return;
                }
                String dataString2 = intent.getDataString();
                if (dataString2 != null) {
                    Object parsed;
                    try {
                        // Parsing is wrapped so a malformed link becomes a FailureResult and then
                        // null, silently skipping the app-link check instead of throwing.
                        parsed = new URI(dataString2);
                    } catch (Throwable th) {
                        parsed = new FailureResult(th);
                    }
                    URI uri3 = (URI) (parsed instanceof FailureResult ? null : parsed);
                    if (uri3 != null) {
                        // Only URIs that UrlPolicy accepts as app URLs are opened in the WebView;
                        // any other link is ignored here.
                        if (UrlPolicy.sameOrigin(uri3, UrlDefaults.baseUri)) {
                            ReportLogger reportLogger6 = ReportLogger.INSTANCE;
                            ReportLogger.logStep("link opened", MapsKt.emptyMap());
                            WebViewController.navigateInApp(dataString2);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when no branch above returned, so a plain launch is logged but nothing is
        // navigated.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")) {
            ReportLogger reportLogger7 = ReportLogger.INSTANCE;
            ReportLogger.logStep("launched", MapsKt.emptyMap());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        InsetsHolder insetsHolder = new InsetsHolder(new ValueFactory((byte) 15));
        InsetsHolder insetsHolder2 = new InsetsHolder(new ValueFactory((byte) 15));
        final View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The strategy is created once per process and depends on the API level
        InsetsStrategy insetsStrategy = InsetsStrategyHolder.strategy;
        if (insetsStrategy == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                insetsStrategy = new Api35InsetsStrategy();
            } else if (sdk >= 30) {
                insetsStrategy = new Api30InsetsStrategy();
            } else {
                insetsStrategy = new InsetsStrategy();
            }
            InsetsStrategyHolder.strategy = insetsStrategy;
        }
        InsetsController insetsControllerC = insetsStrategy;
        final InsetsRunner insetsRunner = new InsetsRunner(insetsControllerC, insetsHolder, insetsHolder2, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Scans the decor view's children for one tagged with an InsetsController; if none exists,
        // a hidden, non-drawing InsetsView carrying the controller as its tag is appended, so the
        // helper view is added at most once per decor view.
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                InsetsView insetsView = new InsetsView(insetsRunner, context);
                insetsView.setTag(insetsControllerC);
                insetsView.setVisibility(8);
                insetsView.setWillNotDraw(true);
                viewGroup.addView(insetsView);
                break;
            }
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof InsetsController) {
                break;
            } else {
                i = i2;
            }
        }
        // Runs the insets setup once immediately, and the controller is applied to the window,
        // both before super.onCreate and before any content view exists.
        insetsRunner.run();
        Window window = getWindow();
        window.getClass();
        insetsControllerC.applyTo(window);
        super.onCreate(bundle);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(BACKGROUND_COLOR);
        FrameLayout frameLayout2 = new FrameLayout(this);
        this.frame = frameLayout2;
        // Registers this activity as the current owner; onDestroy clears it only if it still
        // points here.
        WebViewController.mainActivity = this;
        WebView orCreateWebView = WebViewController.getOrCreateWebView();
        MutableContextWrapper mutableContextWrapper = WebViewController.contextWrapper;
        if (mutableContextWrapper == null) {
            Checks.throwUninitialized("context");
            throw null;
        }
        // The shared WebView's context wrapper is rebased onto this activity while it is attached;
        // onDestroy rebases it onto the application context.
        mutableContextWrapper.setBaseContext(this);
        ViewParent parent = orCreateWebView.getParent();
        ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // A view can have only one parent, so the WebView is detached from any layout of an
        // earlier activity before it is added to the new frame.
        if (viewGroup2 != null) {
            viewGroup2.removeView(orCreateWebView);
        }
        // Text zoom follows the system font scale as a percentage, for example a fontScale of 1.3
        // becomes a zoom of 130.
        orCreateWebView.getSettings().setTextZoom(ShareScopeFactory.roundToInt(getResources().getConfiguration().fontScale * 100.0f));
        // While browserReady is set the WebView and its descendants are hidden from accessibility
        // services (4); otherwise Android decides automatically (0).
        orCreateWebView.setImportantForAccessibility(WebViewController.active ? 4 : 0);
        frameLayout2.addView(orCreateWebView, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout frameLayout3 = this.frame;
        if (frameLayout3 == null) {
            Checks.throwUninitialized("frame");
            throw null;
        }
        ViewUtils.setOnApplyWindowInsetsListener(frameLayout3, new CoroutineLogger((byte) 7));
        FrameLayout frameLayout4 = this.frame;
        if (frameLayout4 == null) {
            Checks.throwUninitialized("frame");
            throw null;
        }
        // The WebView frame is added first and the Compose host second, so the Compose layer is
        // drawn on top, both filling the root.
        frameLayout.addView(frameLayout4, new FrameLayout.LayoutParams(-1, -1));
        ComposeHost composeHost = new ComposeHost(this);
        composeHost.setContent(AppContent.mainContent);
        frameLayout.addView(composeHost, new FrameLayout.LayoutParams(-1, -1));
        // Below API 30 a compat listener is tagged onto and installed on the root layout, and the
        // global flag records that it is installed.
        if (Build.VERSION.SDK_INT < 30) {
            CompatInsetsListener compatInsetsListener = new CompatInsetsListener();
            frameLayout.setTag(R.id.tag_compat_insets_dispatch, compatInsetsListener);
            frameLayout.setOnApplyWindowInsetsListener(compatInsetsListener);
            ViewInsetsDispatcher.dispatchEnabled = true;
        }
        setContentView(frameLayout);
        // These static hooks hold references to this activity or its root layout; onDestroy clears
        // them again.
        WebViewController.loadStateFlow = new StateFlowHolder(frameLayout, (byte) 1);
        WebViewController.loadingFlow = new FileChooserBridge(2, this, MainActivity.class, "chooseFiles", "chooseFiles(Landroid/webkit/WebChromeClient$FileChooserParams;Landroid/webkit/ValueCallback;)V", 0, (byte) 1);
        WebViewController.errorFlow = new StateFlowHolder(this, (byte) 2);
        AppState.activityHandler = new ShareStateHolder(this, (byte) 0);
        AppState.activityResultHandler = new ShareStateHolder(this, (byte) 1);
        PushNotifications.activityCallback = new ShareStateHolder(this, (byte) 2);
        ShareHandler.activityCallback = new ShareStateHolder(this, (byte) 3);
        backDispatcher().addCallback(this, new BackHandler((byte) 2, this, false));
        // The launching intent is handled only on a fresh start, so recreating the activity from
        // saved state does not replay a share or navigation; later intents arrive through
        // onNewIntent.
        if (bundle == null) {
            handleIntent(getIntent());
        }
    }

    /**
     * Opens the system picker for the page's file field. A callback still waiting from an earlier
     * request gets null first; the picked files, or null on cancel, reach the new one through
     * filesLauncher.
     */
    public final void chooseFiles(WebChromeClient.FileChooserParams params, ValueCallback callback) {
        ValueCallback pending = this.fileChooserCallback;
        if (pending != null) {
            pending.onReceiveValue(null);
        }
        this.fileChooserCallback = callback;
        this.filesLauncher.launch(params);
    }

    @Override
    public final void onDestroy() {
        // Only the activity that still owns the WebView detaches it, so an older instance
        // destroyed after a newer one was created leaves the newer one's WebView, context and
        // hooks in place.
        if (WebViewController.mainActivity == this) {
            WebViewController.mainActivity = null;
            PushNotifications.activityCallback = null;
            ShareHandler.activityCallback = null;
            WebViewController.loadStateFlow = new DefaultCallback((byte) 12);
            WebViewController.loadingFlow = new DefaultAction((byte) 23);
            WebViewController.errorFlow = new DefaultCallback((byte) 15);
            AppState.activityHandler = null;
            AppState.activityResultHandler = null;
            View view = WebViewController.webView;
            ViewParent parent = view != null ? view.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(WebViewController.webView);
            }
            MutableContextWrapper mutableContextWrapper = WebViewController.contextWrapper;
            if (mutableContextWrapper == null) {
                Checks.throwUninitialized("context");
                throw null;
            }
            // Rebasing onto the application context leaves the WebView without a reference to this
            // destroyed activity.
            mutableContextWrapper.setBaseContext(WebViewController.getAppContext());
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        // Push readiness is true only between onResume and onPause.
        PushNotifications.ready = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PushNotifications.ready = true;
        LoadState value = (LoadState) AppState.pageState.flow.getValue();
        // A page left in the offline or error state is retried on every return to the foreground;
        // other states are left alone.
        if (value instanceof OfflineState || value instanceof ErrorState) {
            WebViewController.retryLoad(false);
        }
        WebViewController.checkSignInState();
        PushNotifications.refreshPermissionState(this);
        // Push registration and the sign-in flow only start once a user agent is cached;
        // registration additionally requires the push state to still be Waiting.
        if (UserAgentCache.getCached() != null) {
            if (AppState.pushState.flow.getValue() == PushState.Waiting) {
                PushNotifications.registerPushIfNeeded();
            }
            Launcher.launch(PushNotifications.scope, null, new SignInFlow(2, null), 3);
        }
    }
}
