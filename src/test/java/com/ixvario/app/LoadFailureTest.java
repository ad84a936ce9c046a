/*
 * Drives the app's WebViewClient directly with made-up errors, page starts and finishes, and a
 * renderer loss, then checks the AppState values and WebViewController statics they set. Each test
 * begins in pageLoading, which launches the main activity with a null webView so that a new
 * WebView is built. It keeps that view and its client, then resets the controller's counter,
 * reload flag and load state to a loading state that is not slow. Time moves only through pass,
 * which advances the Robolectric main looper, so retry and slow-load timers fire at exact,
 * repeatable moments.
 */
package com.ixvario.app;

import static com.ixvario.app.IntentTest.logged;
import static com.ixvario.app.IntentTest.now;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AppState;
import unnamed.ErrorState;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.OfflineState;
import unnamed.UrlDefaults;
import unnamed.WebViewClientImpl;
import unnamed.WebViewController;

/** Page load failures: offline and error covers, the retry back-off, slow loads, a lost renderer. */
public class LoadFailureTest extends AppTest {
    /**
     * Time taken before launch; logged only counts report events at or after it, so events from
     * earlier tests can't satisfy an assertion.
     */
    String since;
    WebView view;
    WebViewClient client;

    @Before
    public void pageLoading() {
        since = now();
        // Clearing the static view before launch makes the view read back below the one this
        // launch created, not one left from an earlier test.
        WebViewController.webView = null;
        launch(new Intent(Intent.ACTION_MAIN));
        view = WebViewController.webView;
        // The client the app installed, read from the Robolectric shadow so the tests can call its
        // callbacks directly, as the WebView engine would.
        client = shadowOf(view).getWebViewClient();
        // These statics outlive a single test in the same process, so they are set to a known
        // start after launch has run.
        WebViewController.counter = 0;
        WebViewController.needsReload = false;
        WebViewController.setLoadState(new LoadingState(false));
    }

    /**
     * Reports an error on a request for homeUrl, from the main frame or a subframe as mainFrame
     * says; the description is fixed, so an error cover's detail reads as "net::ERR (" plus the
     * code plus ")".
     */
    void fail(boolean mainFrame, int code) {
        client.onReceivedError(view, LinkPolicyTest.link(WebViewController.homeUrl, mainFrame, false), new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return "net::ERR"; }
        });
    }

    /**
     * Runs every main-looper task due within the next ms milliseconds; retry and slow-load timers
     * fire only through here.
     */
    static void pass(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * With no page ever loaded, a main-frame error gives the offline cover with no load callback
     * registered, rather than an error with a retry timer.
     */
    @Test
    public void errorBeforeTheFirstLoadIsOffline() {
        AppState.hasLoadedOnce.setValue(false);
        WebViewController.loadCallback = null;
        fail(true, -6);
        assertSame(OfflineState.INSTANCE, AppState.pageState.getValue());
        assertNull(WebViewController.loadCallback);
        assertTrue(logged(since, "offline at launch", null, null));
        // The error page's own finish is no load; a frame's error changes nothing.
        client.onPageFinished(view, WebViewController.homeUrl);
        fail(false, -2);
        assertSame(OfflineState.INSTANCE, AppState.pageState.getValue());
        // Only after the swallowed finish and an ignored subframe error does a second finish count
        // as a real load, which also sets hasLoadedOnce.
        client.onPageFinished(view, WebViewController.homeUrl);
        assertSame(LoadedState.INSTANCE, AppState.pageState.getValue());
        assertTrue(AppState.hasLoadedOnce.getValue());
    }

    @Test
    public void errorAfterTheFirstLoadRetriesAfter5_10_20ThenEvery60Seconds() {
        // the first load has finished before
        AppState.hasLoadedOnce.setValue(true);
        WebViewController.loadStartTime = null;
        // Each round expects the next delay: 5 s, 10 s, 20 s, then 60 s; two 60 s rounds show the
        // delay stays capped there instead of doubling to 120 s.
        for (long delay : new long[]{5000, 10000, 20000, 60000, 60000}) {
            // Loading another URL first makes the retry visible: the last loaded URL stays
            // about:blank until the timer reloads homeUrl.
            view.loadUrl("about:blank");
            long before = System.currentTimeMillis();
            fail(true, -6);
            // the error page's own finish is swallowed
            client.onPageFinished(view, WebViewController.homeUrl);
            assertEquals("net::ERR (-6)", ((ErrorState) AppState.pageState.getValue()).detail);
            long at = AppState.nextRetryTime.getValue();
            // nextRetryTime is wall-clock time, so it must lie between the time before the failure
            // plus the delay and the time now plus the delay; in the third round that is at least
            // before + 20000.
            assertTrue(at >= before + delay && at <= System.currentTimeMillis() + delay);
            // At 100 ms short of the delay nothing has been reloaded; the last 100 ms fires the
            // retry, which loads homeUrl and sets reloading.
            pass(delay - 100);
            assertEquals("about:blank", lastLoadedUrl());
            pass(100);
            assertEquals(WebViewController.homeUrl, lastLoadedUrl());
            assertTrue(AppState.reloading.getValue());
        }
        // (the report sender takes the queue before the server has it)
        await(() -> logged(since, "page didn't load", "page", "/inbox"));
        // The reloaded page's finish ends the back-off.
        client.onPageFinished(view, WebViewController.homeUrl);
        assertSame(LoadedState.INSTANCE, AppState.pageState.getValue());
        assertNull(AppState.nextRetryTime.getValue());
        assertTrue(logged(since, "page loaded again", null, null));
        // An error under a loaded page changes nothing; the next failed load starts at 5 s again.
        fail(true, -2);
        assertSame(LoadedState.INSTANCE, AppState.pageState.getValue());
        // Putting the state back to loading makes the next main-frame error count as a failed
        // load; the 5 s bounds show the earlier successful load reset the back-off.
        WebViewController.setLoadState(new LoadingState(false));
        long before = System.currentTimeMillis();
        fail(true, -2);
        assertTrue(AppState.nextRetryTime.getValue() <= System.currentTimeMillis() + 5000
                && AppState.nextRetryTime.getValue() >= before + 5000);
    }

    @Test
    public void slowLoadIsMarkedAfterTenSecondsUnlessThePageLoads() {
        client.onPageStarted(view, WebViewController.homeUrl, null);
        // At 9.9 s the load is not yet marked slow; 200 ms more crosses the 10 s mark.
        pass(9900);
        assertFalse(((LoadingState) AppState.pageState.getValue()).slow);
        pass(200);
        assertTrue(((LoadingState) AppState.pageState.getValue()).slow);
        WebViewController.setLoadState(new LoadingState(false));
        // A start followed at once by a finish; running 11 s past it shows the slow timer doesn't
        // overwrite the loaded state.
        client.onPageStarted(view, WebViewController.homeUrl, null);
        client.onPageFinished(view, WebViewController.homeUrl);
        pass(11000);
        assertSame(LoadedState.INSTANCE, AppState.pageState.getValue());
    }

    @Test
    public void lostRendererIsReplacedInTheSameParent() {
        // A unique page URL, so the reload asserted below can only come from this test.
        String page = UrlDefaults.baseUrl + "/inbox/t/" + System.nanoTime();
        view.loadUrl(page);
        ViewGroup parent = (ViewGroup) view.getParent();
        // Returning true tells the WebView the app dealt with the lost renderer, so the app must
        // swap in a new view itself.
        assertTrue(client.onRenderProcessGone(view, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        }));
        WebView fresh = WebViewController.webView;
        assertNotSame(view, fresh);
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertNull(view.getParent());
        // The new view takes index 0 in the old view's parent, while the old one is destroyed and
        // detached; it gets its own WebViewClientImpl, reloads the page that was showing, and the
        // state returns to loading.
        assertSame(fresh, parent.getChildAt(0));
        assertTrue(shadowOf(fresh).getWebViewClient() instanceof WebViewClientImpl);
        assertEquals(page, shadowOf(fresh).getLastLoadedUrl());
        assertTrue(AppState.pageState.getValue() instanceof LoadingState);
        assertTrue(logged(since, "page process ended", "crashed", true));
    }
}
