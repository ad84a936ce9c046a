/*
 * The activity's result callbacks, chosen by kind: kind 0 hands the files picked for the page
 * (Uri[], or null when the picker was cancelled) to the waiting file chooser callback and clears
 * it; kind 1 takes the answer to the notification permission request, refreshes the push
 * permission state and registers for push.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.ixvario.app.MainActivity;

public final class ResultCallback {
    public final MainActivity activity;
    public final byte kind;

    public ResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onActivityResult(Object result) {
        if (this.kind == 0) {
            ValueCallback callback = this.activity.fileChooserCallback;
            this.activity.fileChooserCallback = null;
            if (callback != null) {
                callback.onReceiveValue(result);
            }
            return;
        }
        PushNotifications.refreshPermissionState(this.activity);
        PushNotifications.registerPushIfNeeded();
    }
}
