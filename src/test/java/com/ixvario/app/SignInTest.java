package com.ixvario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.MailServer;
import unnamed.GoogleAuth;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** A Google sign-in link in the page: the device's account, else the browser with a proof, and the hand-back. */
public class SignInTest extends AppTest {
    ActivityController<MainActivity> screen;
    String page;

    @Before
    public void onAPage() {
        System.clearProperty("ixvario.googleIdToken");
        System.clearProperty("ixvario.googleAccount");
        screen = launch(new Intent(Intent.ACTION_MAIN));
        page = UrlDefaults.baseUrl + "/settings?tab=mail";
        WebViewController.webView.loadUrl(page);
    }

    @After
    public void noDeviceAccount() {
        System.clearProperty("ixvario.googleIdToken");
        System.clearProperty("ixvario.googleAccount");
    }

    @Test
    public void withoutCredentialProviderSignInGoesThroughTheBrowser() throws Exception {
        MailServer.addAccount("browser@signin.example");
        tapSignInLink();
        Uri opened = OverlayTest.nextStarted().getData();
        assertEquals(UrlDefaults.baseUrl + "/api/android/google", opened.buildUpon().clearQuery().build().toString());
        assertEquals("/settings?tab=mail", opened.getQueryParameter("return"));
        // The browser signs in at the server, which hands back to the app.
        String handBack = get(opened.toString()).getHeaderField("Location");
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(handBack)));
        idle();
        Uri finish = Uri.parse(lastLoadedUrl());
        assertEquals(UrlDefaults.baseUrl + "/api/android/google/finish", finish.buildUpon().clearQuery().build().toString());
        assertNull(prefs().getString("googleProof", null));
        // The page loads finish: the server takes the proof for the hash it was shown and opens the session.
        HttpURLConnection done = get(finish.toString());
        assertEquals(page, done.getHeaderField("Location"));
        assertTrue(done.getHeaderField("Set-Cookie").startsWith(MailServer.SESSION_COOKIE + "="));
    }

    @Test
    public void handBackNeedsAFreshProofAndReturnsErrorsToThePage() throws Exception {
        String base = UrlDefaults.baseUrl;
        handBack(9, "token=t1&return=/inbox");
        Uri finish = Uri.parse(lastLoadedUrl());
        assertEquals("t1", finish.getQueryParameter("token"));
        assertEquals("p", finish.getQueryParameter("proof"));
        assertEquals("/inbox", finish.getQueryParameter("return"));
        // The proof serves one hand-back only, and only for ten minutes.
        handBack(-1, "token=t1&return=/a");
        assertEquals(base + "/a?error=not_started", lastLoadedUrl());
        handBack(11, "token=t2&return=/b");
        assertEquals(base + "/b?error=not_started", lastLoadedUrl());
        // Cancelling in the browser just returns; other errors replace an earlier one on the return path.
        handBack(1, "error=access_denied&return=/drafts");
        assertEquals(base + "/drafts", lastLoadedUrl());
        handBack(1, "error=account_not_linked&return=" + URLEncoder.encode("/inbox?folder=x&error=old", StandardCharsets.UTF_8));
        assertEquals(base + "/inbox?folder=x&error=account_not_linked", lastLoadedUrl());
        // A return path off the app's origin becomes the inbox.
        handBack(1, "token=t3&return=//elsewhere.example/x");
        assertEquals("/inbox", Uri.parse(lastLoadedUrl()).getQueryParameter("return"));
    }

    @Test
    public void deviceAccountSignsInWithItsIdToken() {
        String email = "gid-" + System.nanoTime() + "@signin.example";
        MailServer.addAccount(email);
        System.setProperty("ixvario.googleAccount", email);
        System.setProperty("ixvario.googleIdToken", MailServer.issueGoogleIdToken(email));
        tapSignInLink();
        assertEquals(page, lastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(UrlDefaults.baseUrl);
        String session = cookie.replaceAll(".*" + MailServer.SESSION_COOKIE + "=([^;]+).*", "$1");
        assertEquals(email, MailServer.sessions.get(session));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A Google account with no mail account behind it is refused back to the page.
        String stranger = "stranger-" + System.nanoTime() + "@signin.example";
        System.setProperty("ixvario.googleIdToken", MailServer.issueGoogleIdToken(stranger));
        tapSignInLink();
        assertEquals(page + "&error=account_not_linked", lastLoadedUrl());
        // Signed in on a later try, the page loses that error.
        System.setProperty("ixvario.googleIdToken", MailServer.issueGoogleIdToken(email));
        tapSignInLink();
        assertEquals(page, lastLoadedUrl());
    }

    /** A tap on a link to Google's sign-in page, as the WebView offers it to the app; waits for the sign-in to end. */
    static void tapSignInLink() {
        WebView web = WebViewController.webView;
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://accounts.google.com/o/oauth2/v2/auth?client_id=x"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        await(() -> !GoogleAuth.INSTANCE.getSigningIn());
    }

    /** The browser's hand-back, with a proof stored that many minutes ago (none when negative). */
    void handBack(int minutesAgo, String query) {
        if (minutesAgo >= 0) {
            prefs().edit().putString("googleProof", "p").putLong("googleProofAt", System.currentTimeMillis() - minutesAgo * 60_000L).commit();
        }
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ixvario-android://signed-in?" + query)));
        idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ixvario", 0);
    }

    static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c;
    }
}
