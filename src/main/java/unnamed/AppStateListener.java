/*
 * Hooks with one argument that IxvaRioApp installs in AppState, chosen by kind. Kind 0 (the device
 * got a connection) checks for an update until one check has got through; kinds 0 and 1 (it lost
 * the connection) tell the page's navigator.onLine through the WebView. Kinds 3 and 4
 * resume and pause the WebView when the app comes to the foreground or goes to the background
 * (cookies are written to disk then). Kinds 5 (low memory) and 6 (trim memory, argument the level)
 * let go of a WebView that no activity shows; the next screen makes a new one.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.webkit.CookieManager;
import android.webkit.WebView;
import kotlin.Unit;

public final class AppStateListener implements Callback {
    public final byte kind;

    public AppStateListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        WebView webView = WebViewController.webView;
        switch (this.kind) {
            case 0:
                if (AppUpdater.INSTANCE.getLastCheckTime() == 0L) {
                    AppUpdater.INSTANCE.startUpdate(false);
                }
                // fall through
            case 1:
                if (webView != null) {
                    webView.setNetworkAvailable((Boolean) arg);
                }
                break;
            case 3:
                if (webView != null) {
                    webView.onResume();
                    webView.resumeTimers();
                }
                break;
            case 4:
                if (webView != null) {
                    webView.onPause();
                    webView.pauseTimers();
                }
                CookieManager.getInstance().flush();
                break;
            case 5:
            case 6:
                if (webView != null && WebViewController.mainActivity == null
                        && (this.kind == 5 || (Integer) arg >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)) {
                    webView.destroy();
                    WebViewController.webView = null;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
