package com.ixvario.app;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import unnamed.HttpClient;
import unnamed.UrlDefaults;

/**
 * The app's calls to its server when it can't be reached. (Replies, error bodies and cookies are
 * exercised through the jobs: ShareTest, PushTest, SignInTest.)
 */
public class HttpClientTest extends AppTest {
    @Test
    public void unreachableServerThrowsIOException() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The same host on a port nothing listens on: the connection is refused, and callers
        // (sign-in, the report sender) catch exactly this.
        String elsewhere = "@" + UrlDefaults.baseUri.getHost() + ":" + closed + "/api/me";
        assertThrows(IOException.class, () -> HttpClient.send(elsewhere, "GET", 5000, null));
    }
}
