/*
 * Connects the app's single WebView to WebViewController and AppState by turning page lifecycle
 * events into state changes, timing logs and retry scheduling. A main-frame error moves the page
 * to OfflineState or ErrorState, sets needsReload and schedules a retry with growing delay. The
 * onPageFinished that follows that failure is swallowed. A real finish cancels the retry, resets
 * the backoff and sets LoadedState. A dead renderer is replaced by a fresh view in the same
 * parent. The load-job and reload-job fields and the attempt counter are shared with
 * WebViewController and must keep that order.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.Collections;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class WebViewClientImpl extends WebViewClient {
   @Override
   public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      // Every history update, reloads included, reports its URL through the same emitPath call
      // that ends onPageFinished.
      WebViewController.emitPath(url);
      BackHandler.historyChanged(view);
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // needsReload is set by onReceivedError for a main-frame failure. The finish event that
      // follows the failed load is used up here and the flag cleared, so an error page never
      // reaches LoadedState and never resets the retry counter.
      if (WebViewController.needsReload) {
         WebViewController.needsReload = false;
         return;
      }

      BackgroundJob loadJob = WebViewController.loadCallback;
      if (loadJob != null) {
         // A successful finish cancels any retry job that onReceivedError scheduled.
         loadJob.cancel(null);
      }

      // Zero attempts means the next failure starts the backoff again at its shortest delay, and
      // clearing nextRetryTime removes the published retry moment.
      WebViewController.counter = 0;
      AppState.nextRetryTime.emitValue(null);
      // A start time exists only for a timed load, so "opened" is logged once with the elapsed
      // milliseconds. Clearing it sends later finishes to the else branch.
      Long startTime = WebViewController.loadStartTime;
      if (startTime != null) {
         WebViewController.loadStartTime = null;
         ReportLogger logger = ReportLogger.INSTANCE;
         Map timing = Collections.singletonMap("ms", System.currentTimeMillis() - startTime);
         ReportLogger.logStep("opened", timing);
      } else {
         StateHolder pageState = AppState.pageState;
         // "page loaded again" is logged only when the page was neither loaded nor loading before,
         // for example after an ErrorState or OfflineState.
         if (!(pageState.state.getValue() instanceof LoadedState) && !(pageState.state.getValue() instanceof LoadingState)) {
            ReportLogger logger = ReportLogger.INSTANCE;
            Map after = Collections.singletonMap("after", WebViewController.sinceLastLoad());
            ReportLogger.logStep("page loaded again", after);
         }
      }

      WebViewController.setLoadState(LoadedState.INSTANCE);
      WebViewController.checkSignInState();
      // The script returns the content of the theme-color meta tag, or an empty string when there
      // is none, to ThemeColorCallback.
      view.evaluateJavascript("(function(){var m=document.querySelector('meta[name=\"theme-color\"]');return m?m.content:''})()", new ThemeColorCallback());
      WebViewController.emitPath(url);
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      AppScope scope = WebViewController.scope;
      // A page start during LoadingState launches one job from ThemeCheckFunction. A job that is
      // still active is kept, so repeated starts don't stack jobs.
      if (AppState.pageState.state.getValue() instanceof LoadingState) {
         BackgroundJob reloadJob = WebViewController.reloadCallback;
         if (reloadJob == null || !reloadJob.isActive()) {
            WebViewController.reloadCallback = Launcher.launch(WebViewController.scope, null, new ThemeCheckFunction(2, null, (byte) 7), 3);
         }
      }
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      try {
         // Subresource failures fall through untouched; only the main frame changes state.
         if (request.isForMainFrame()) {
            AppScope scope = WebViewController.scope;
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            String empty = "";
            String details;
            if (description == null || (details = description.toString()) == null) {
               details = "";
            }

            // Set before any branch, so the onPageFinished that follows is swallowed even when the
            // page was already loaded and nothing else happens here.
            WebViewController.needsReload = true;
            if (!(AppState.pageState.state.getValue() instanceof LoadedState)) {
               // Both sides need hasLoadedOnce to be false, so every error before the first
               // successful load counts as offline at launch. It is logged with no extra entries
               // and schedules no retry.
               if (errorCode == -2 && !(Boolean) AppState.hasLoadedOnce.state.getValue() || !(Boolean) AppState.hasLoadedOnce.state.getValue()) {
                  WebViewController.setLoadState(OfflineState.INSTANCE);
                  ReportLogger logger = ReportLogger.INSTANCE;
                  ReportLogger.warnWithDomain("offline at launch", "WebViewClient", errorCode, details, MapsKt.emptyMap());
                  return;
               }

               // The message is chosen by WebView error code: -11 is a failed SSL handshake, -8 a
               // timeout, -6 a failed connect, -2 a failed host lookup, and any other code gives
               // the generic text. The detail is the description plus the code, so "timeout" with
               // -8 becomes "timeout (-8)".
               WebViewController.setLoadState(new ErrorState(errorCode != -11
                     ? errorCode != -8
                     ? errorCode != -6
                     ? errorCode != -2 ? "Something went wrong loading the page."
                     : "Your connection couldn\u2019t find lumenpost.example." : "lumenpost.example didn\u2019t answer."
                     : "Lumenpost took too long to answer."
                     : "A secure connection to lumenpost.example couldn\u2019t be made. A Wi-Fi sign-in page may be in the way.",
                     new StringBuilder(details).append(" (").append(errorCode).append(")").toString()));
               ReportLogger logger = ReportLogger.INSTANCE;
               // The logged path is homeUrl's path, not the failing request's. A malformed URL
               // throws URISyntaxException, which is rethrown through sneakyThrow.
               String rawPath = new URI(WebViewController.homeUrl).getRawPath();
               Map page = Collections.singletonMap("page", rawPath != null ? rawPath : empty);
               ReportLogger.warnWithDomain("page didn't load", "WebViewClient", errorCode, details, page);
               BackgroundJob loadJob = WebViewController.loadCallback;
               if (loadJob != null) {
                  loadJob.cancel(null);
               }

               int attempts = WebViewController.counter;
               long delay;
               // Back off 5 s, 10 s, 20 s, then retry once a minute.
               if (attempts < 3) {
                  delay = 5000L << attempts;
               } else {
                  delay = 60000L;
               }

               // The counter keeps growing, but only values below 3 are shifted, so the delay
               // stays at 60000 ms and the shift can't overflow.
               WebViewController.counter = attempts + 1;
               Scheduler retryTime = AppState.nextRetryTime;
               // The retry moment is published as absolute wall-clock milliseconds, for example
               // now plus 10000 after the second failure.
               Long retryAt = System.currentTimeMillis() + delay;
               retryTime.updateValue(null, retryAt);
               // Any earlier job was cancelled above, so only one retry is pending at a time.
               WebViewController.loadCallback = Launcher.launch(WebViewController.scope, null, new DelayedFlagReset(delay, null), 3);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      try {
         AppScope scope = WebViewController.scope;
         boolean didCrash = detail.didCrash();
         ReportLogger logger = ReportLogger.INSTANCE;
         Boolean crashed = didCrash;
         KeyValue crashedEntry = new KeyValue("crashed", crashed);
         // The logged page is the path of the dead view's URL, or empty when the view has no URL.
         String url = view.getUrl();
         String rawPath;
         if (url == null || (rawPath = new URI(url).getRawPath()) == null) {
            rawPath = "";
         }

         ReportLogger.logWarning("page process ended", null, MapBuilder.mapOf(crashedEntry, new KeyValue("page", rawPath)));
         ViewParent parent = view.getParent();
         ViewGroup group;
         if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
         } else {
            group = null;
         }

         // The URL is read before destroy(), because the view can't be used afterwards. homeUrl()
         // is the fallback.
         String lastUrl = view.getUrl();
         if (lastUrl == null) {
            lastUrl = UrlDefaults.homeUrl();
         }

         // The old view leaves its parent before it is destroyed, and the controller's reference
         // is cleared so nothing reaches the dead instance.
         if (group != null) {
            group.removeView(view);
         }

         view.destroy();
         WebViewController.webView = null;
         WebViewController.loadStartTime = null;
         WebViewController.setLoadState(new LoadingState(false));
         WebView newView = WebViewController.createWebView();
         MutableContextWrapper wrapper = WebViewController.contextWrapper;
         if (wrapper == null) {
            Checks.throwUninitialized("context");
            throw null;
         }

         Context activity = WebViewController.mainActivity;
         // After the view is created, the shared context wrapper is pointed at the main activity
         // when one is set, or at the application context otherwise.
         wrapper.setBaseContext(activity == null ? WebViewController.getAppContext() : activity);
         if (group != null) {
            // Index 0 with -1 (MATCH_PARENT) for both sides puts the new view full-size beneath
            // any sibling views.
            group.addView(newView, 0, new ViewGroup.LayoutParams(-1, -1));
         }

         // Only a page other than the start URL is reloaded explicitly here.
         if (!lastUrl.equals(UrlDefaults.homeUrl())) {
            WebViewController.loadHomeUrl(lastUrl);
         }

         Log.i("Lumenpost", "web view made again");
         // Returning true tells WebView the renderer loss was handled, so the app process is not
         // ended with it.
         return true;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String url = request.getUrl().toString();
      AppScope scope = WebViewController.scope;
      // The decision comes from classifyUrl with the main-frame flag, false and the user-gesture
      // flag, and openByDecision's result is returned, so true stops the WebView from loading the
      // URL itself.
      return WebViewController.openByDecision(WebViewController.classifyUrl(url, request.isForMainFrame(), false, request.hasGesture()), url);
   }

   // Rethrows checked exceptions (such as URISyntaxException) unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter T does no check, so any Throwable leaves unchanged. The
      // RuntimeException return type lets callers write "throw sneakyThrow(...)" for flow
      // analysis.
      throw (T) thrown;
   }
}
