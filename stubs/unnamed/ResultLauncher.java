/*
 * Stands in for androidx.activity's ActivityResultLauncher with the two contracts the app
 * registers (Launcher kinds): kind 1 asks for a permission and answers with a Boolean, kind 2 opens
 * the system picker for a page's file field (its FileChooserParams) and answers with the picked
 * Uri[] or null.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

public final class ResultLauncher {
    public final BaseActivity activity;
    public final Launcher contract;
    public final ResultCallback callback;
    public final int requestCode;

    public ResultLauncher(BaseActivity activity, Launcher contract, ResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public final void launch(Object input) {
        if (contract.kind == 1) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
            return;
        }
        WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams) input;
        Intent intent = params.createIntent();
        if (params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public final void deliver(int resultCode, Intent data, int[] grantResults) {
        if (contract.kind == 1) {
            callback.onActivityResult(grantResults != null && grantResults.length > 0 && grantResults[0] == 0);
            return;
        }
        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        callback.onActivityResult(uris);
    }
}
