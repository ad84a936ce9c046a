package com.ixvario.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.MailServer;
import unnamed.UrlDefaults;
import unnamed.WebViewController;

/** Base of the app's tests: the server stand-in on this machine, the app started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("ixvario.baseUrl", MailServer.start());
    }

    /** Each test starts on a new WebView, as a new process would. */
    @After
    public void dropWebView() {
        WebViewController.webView = null;
    }

    /** Starts MainActivity with the intent, as a launcher or another app would. */
    public static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Signs the account in: the session cookie lands where a finished sign-in leaves it. */
    public static void signIn(String email) {
        CookieManager.getInstance().setCookie(UrlDefaults.baseUrl, MailServer.signIn(email));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static String lastLoadedUrl() {
        return shadowOf(WebViewController.webView).getLastLoadedUrl();
    }
}
