/*
 * Result of the in-app navigation script: anything but true means the page has no fiNavigate, so
 * the target is loaded in full instead.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback<String> {
    public final String targetUrl;

    public JsResultCallback(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public void onReceiveValue(String value) {
        if (!"true".equals(value)) {
            WebViewController.loadHomeUrl(targetUrl);
        }
    }
}
