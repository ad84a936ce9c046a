/*
 * Chrome client of the shared WebView: page file pickers go to WebViewController.loadingFlow, and
 * a window the page opens is read for its URL, which goes through navigateTo as a new window.
 */
package unnamed;

import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebChromeClientImpl extends WebChromeClient {
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<android.net.Uri[]> callback, FileChooserParams params) {
        WebViewController.loadingFlow.invoke(params, callback);
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The new window's first load carries the URL; the window itself is never shown.
        WebView window = new WebView(view.getContext());
        window.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView w, android.webkit.WebResourceRequest request) {
                WebViewController.navigateTo(request.getUrl().toString(), true);
                w.destroy();
                return true;
            }
        });
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
        resultMsg.sendToTarget();
        return true;
    }
}
