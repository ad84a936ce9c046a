/*
 * Robolectric tests of MainActivity's own handling, each driving the shared
 * WebViewController.webView through its shadow after launch starts the activity. back sends a key
 * down and up pair and then idles. choose makes the page's file field ask for files and returns
 * the picker intent the app started. registered looks through MailServer.pushTokens for a given
 * account. The tests cover the back press, the file picker's answers across a second request, a
 * cancel and a recreated screen, the theme colour on the root, what a resume does, and the bounds
 * of the expanded touch area.
 */
package com.ixvario.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import server.MailServer;
import unnamed.AppState;
import unnamed.ComposeHost;
import unnamed.ExpandedTouchDelegate;
import unnamed.LoadedState;
import unnamed.OfflineState;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** MainActivity's own parts: back press, the page's file picker, theme colour, return to the app, touch areas. */
public class ActivityTest extends AppTest {
    // The next test starts with its own WebView, as after a new start of the app.
    @Test
    public void backPressStepsBackThroughPageHistory() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        WebView view = WebViewController.webView;
        ShadowWebView web = shadowOf(view);
        // The count is taken before anything else, so the asserts measure only this test's
        // presses.
        int before = web.getGoBackInvocations();
        web.setCanGoBack(true);
        // Reports a visit to a thread page through the app's own client before the press.
        web.getWebViewClient().doUpdateVisitedHistory(view, UrlDefaults.baseUrl + "/inbox/t/1", false);
        back(activity);
        assertEquals(before + 1, web.getGoBackInvocations());
        // The WebView took the press, so the activity keeps running.
        assertFalse(activity.isFinishing());
        // With no history left, the press goes to the activity.
        web.setCanGoBack(false);
        back(activity);
        assertEquals(before + 1, web.getGoBackInvocations());
        // The goBack count is unchanged and the activity finishes, so the second press reached the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileChooserHandsPickedFilesOrNullToPage() {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        ShadowActivity shadow = shadowOf(controller.get());
        // Each list collects what one chooser callback receives, so its size shows how many times
        // that callback was answered.
        List<Uri[]> first = new ArrayList<>(), second = new ArrayList<>(), third = new ArrayList<>(), fourth = new ArrayList<>();
        Uri a = Uri.parse("content://files/a"), b = Uri.parse("content://files/b");
        // MODE_OPEN_MULTIPLE must give ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE set.
        Intent picker = choose(first, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        // The two picked files travel as ClipData items, and the page must get them in order: a,
        // then b.
        picked.setClipData(new ClipData("files", new String[]{"*/*"}, new ClipData.Item(a)));
        picked.getClipData().addItem(new ClipData.Item(b));
        shadow.receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals(1, first.size());
        assertArrayEquals(new Uri[]{a, b}, first.get(0));
        // A second request while one waits answers the waiting one with null; a cancel answers null.
        Intent one = choose(second, WebChromeClient.FileChooserParams.MODE_OPEN);
        assertFalse(one.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        Intent again = choose(third, WebChromeClient.FileChooserParams.MODE_OPEN);
        // Starting the third request answers the second, still waiting, with null.
        assertEquals(1, second.size());
        assertNull(second.get(0));
        shadow.receiveResult(again, Activity.RESULT_CANCELED, null);
        assertEquals(1, third.size());
        assertNull(third.get(0));
        // first still holds one answer, so no callback is answered twice.
        assertEquals(1, first.size());
        // A file picked while the screen is made again (the phone turned) still reaches the page.
        choose(fourth, WebChromeClient.FileChooserParams.MODE_OPEN);
        // The result arrives at the new activity under filesLauncher.requestCode, yet the callback
        // from before the recreation receives [a].
        MainActivity fresh = controller.recreate().get();
        shadowOf(fresh).callOnActivityResult(fresh.filesLauncher.requestCode, Activity.RESULT_OK, new Intent().setData(a));
        assertArrayEquals(new Uri[]{a}, fourth.get(0));
    }

    @Test
    public void pageSitsUnderOverlayAndItsThemeColourTintsRoot() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)).get();
        WebView view = WebViewController.webView;
        shadowOf(view).getWebViewClient().onPageFinished(view, UrlDefaults.baseUrl + "/inbox");
        // After onPageFinished, the last callback passed to evaluateJavascript receives the theme
        // colour.
        ValueCallback<String> themeColour = shadowOf(view).getLastEvaluatedJavascriptCallback();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The page fills the lower frame; the overlay lies above it.
        assertSame(view, ((ViewGroup) root.getChildAt(0)).getChildAt(0));
        assertTrue(root.getChildAt(1) instanceof ComposeHost);
        // The value comes as a JSON string: "#112233" parses to the opaque 0xFF112233.
        themeColour.onReceiveValue("\"#112233\"");
        assertEquals(0xFF112233, ((ColorDrawable) root.getBackground()).getColor());
        themeColour.onReceiveValue("\"\"");
        // An empty string names no colour, so the root goes back to BACKGROUND_COLOR.
        assertEquals(MainActivity.BACKGROUND_COLOR, ((ColorDrawable) root.getBackground()).getColor());
    }

    @Test
    public void resumeRetriesFailedPageChecksSignInAndRegistersPush() {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        WebView view = WebViewController.webView;
        // With a loaded page, the resume below leaves the WebView alone and about:blank stays the
        // last URL.
        WebViewController.setLoadState(LoadedState.INSTANCE);
        view.loadUrl("about:blank");
        controller.pause().resume();
        assertEquals("about:blank", lastLoadedUrl());
        // nanoTime makes the address unique, so registered can't match a token left by another
        // test.
        String email = "resume-" + System.nanoTime() + "@x.example";
        signIn(email);
        // An offline state makes the next resume load the home URL.
        WebViewController.setLoadState(OfflineState.INSTANCE);
        controller.pause().resume();
        idle();
        assertEquals(WebViewController.homeUrl, lastLoadedUrl());
        assertTrue(AppState.signedIn.getValue());
        // Push registration finishes later, so the check is awaited instead of asserted once.
        await(() -> registered(email));
    }

    @Test
    public void expandedTouchAreaTakesOnlyGesturesThatStartInIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        view.setOnTouchListener((v, e) -> true);
        Rect area = new Rect(100, 100, 200, 200);
        // The area, 100 to 200 on both axes, lies wholly outside the view's 0 to 100 bounds.
        ExpandedTouchDelegate delegate = new ExpandedTouchDelegate(area, area, view);
        // A down at (150, 150) starts inside the area, so the gesture goes to the view, whose
        // listener returns true.
        assertTrue(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0)));
        assertTrue(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0)));
        // The next gesture starts outside: none of it reaches the view.
        assertFalse(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // The gesture began at (10, 10), so later events inside the area are still refused.
        assertFalse(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 150, 0)));
        assertFalse(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0)));
    }

    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling lets posted back handling run before the caller asserts.
        idle();
    }

    /** The page's file field asks for files; returns the picker the app started. */
    static Intent choose(List<Uri[]> answers, int mode) {
        WebView view = WebViewController.webView;
        // answers::add is the page's callback; only getMode differs between calls.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, answers::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"); }
        });
        // The picker is the next activity that mainActivity started for a result.
        return shadowOf(WebViewController.mainActivity).getNextStartedActivityForResult().intent;
    }

    static boolean registered(String email) {
        // Reads pushTokens under the MailServer class lock and matches each token's "account"
        // field.
        synchronized (MailServer.class) {
            for (JSONObject t : MailServer.pushTokens.values()) if (email.equals(t.optString("account"))) return true;
        }
        return false;
    }
}
