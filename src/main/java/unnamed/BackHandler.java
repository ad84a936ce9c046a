/*
 * The activity's back-press callback (kind 2): while enabled, a back press steps the WebView back
 * through its history; with no history left it disables itself and lets the activity handle the
 * press. historyChanged enables it whenever the WebView has a page to go back to.
 */
package unnamed;

import android.webkit.WebView;

import com.ixvario.app.MainActivity;

public final class BackHandler {
    public final byte kind;
    public final MainActivity activity;
    public boolean enabled;

    public BackHandler(byte kind, MainActivity activity, boolean enabled) {
        this.kind = kind;
        this.activity = activity;
        this.enabled = enabled;
    }

    public final void handleOnBackPressed() {
        WebView webView = WebViewController.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        this.enabled = false;
        this.activity.onBackPressed();
    }

    public static void historyChanged(WebView view) {
        MainActivity activity = WebViewController.mainActivity;
        if (activity != null) {
            for (BackHandler handler : activity.backCallbacks) {
                handler.enabled = view.canGoBack();
            }
        }
    }
}
