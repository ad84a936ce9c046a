/*
 * Actions that need the running activity, chosen by kind; clear runs the kind's action. Kind 0
 * opens the app's page in Android settings, kind 1 the app's notification settings, kind 2 asks
 * for the notification permission (the answer reaches ResultCallback kind 1), kind 3 hands back to
 * the app that shared by moving this task to the back.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixvario.app.MainActivity;

public final class ShareStateHolder {
    public final MainActivity activity;
    public final byte kind;

    public ShareStateHolder(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void clear() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            case 1:
                activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
                return;
            case 2:
                activity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            default:
                activity.moveTaskToBack(true);
        }
    }
}
