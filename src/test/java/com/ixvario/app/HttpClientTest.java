package com.ixvario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.UUID;

import server.MailServer;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.UrlDefaults;

/** The app's calls to its server: cookies both ways, error replies as replies, network failures as IOException. */
public class HttpClientTest extends AppTest {
    @Test
    public void sendCarriesCookiesAndHandsBackReplies() throws Exception {
        CookieManager.getInstance().removeAllCookies(null);
        // signed out: the error reply comes back with its body for the caller to read, not thrown
        HttpResponse out = HttpClient.send("/api/me", "GET", 5000, null);
        assertEquals(401, out.getStatus());
        assertEquals("unauthorized", new JSONObject(out.getBody()).getString("error"));

        String email = "http-" + UUID.randomUUID() + "@mailapp.example";
        MailServer.addAccount(email);
        String body = new JSONObject().put("provider", "google").put("callbackURL", "/inbox")
                .put("idToken", new JSONObject().put("token", MailServer.issueGoogleIdToken(email)).put("nonce", "n")).toString();
        HttpResponse signedIn = HttpClient.send("/api/auth/sign-in/social", "POST", 5000, body);
        assertEquals(200, signedIn.getStatus());
        assertTrue(signedIn.getCookies().get(0).startsWith(MailServer.SESSION_COOKIE + "="));

        // the session the server set, once in CookieManager, goes with the next call
        CookieManager.getInstance().setCookie(UrlDefaults.baseUrl, signedIn.getCookies().get(0));
        HttpResponse me = HttpClient.send("/api/me", "GET", 5000, null);
        assertEquals(200, me.getStatus());
        assertEquals(email, new JSONObject(me.getBody()).getString("email"));
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Test
    public void unreachableServerThrowsIOException() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // the same host on a port nothing listens on: the connection is refused
        String elsewhere = "@" + UrlDefaults.baseUri.getHost() + ":" + closed + "/api/me";
        assertThrows(IOException.class, () -> HttpClient.send(elsewhere, "GET", 5000, null));
    }
}
