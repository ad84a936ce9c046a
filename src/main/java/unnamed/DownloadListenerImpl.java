/*
 * Downloads the WebView hands over: blob: and data: URLs are saved through openByDecision, any
 * other URL by a DownloadTask with the server's file name and type.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class DownloadListenerImpl implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (url.startsWith("blob:") || url.startsWith("data:")) {
            WebViewController.openByDecision(NavigationDecision.Download, url);
        } else {
            CoroutineRunner.launch(DownloadHelper.scope, null, new DownloadTask(url, contentDisposition, mimeType, null), 3);
        }
    }
}
