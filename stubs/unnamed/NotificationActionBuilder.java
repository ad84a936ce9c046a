/* Stands in for androidx.core's NotificationCompat.Action.Builder, building a framework action. */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class NotificationActionBuilder {
    public final CharSequence title;
    public final PendingIntent intent;
    public ArrayList<RemoteInputSpec> remoteInputs;
    public int semanticAction;
    public boolean allowGeneratedReplies = true;
    public boolean showsUserInterface = true;

    public NotificationActionBuilder(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }

    public Notification.Action build() {
        // The action always gets a null icon, and build gives a framework Notification.Action
        // rather than NotificationCompat's own Action type.
        Notification.Action.Builder b = new Notification.Action.Builder((Icon) null, title, intent)
                .setSemanticAction(semanticAction).setAllowGeneratedReplies(allowGeneratedReplies);
        if (remoteInputs != null) {
            for (RemoteInputSpec input : remoteInputs) {
                b.addRemoteInput(input.build());
            }
        }
        b.getExtras().putBoolean("android.support.action.showsUserInterface", showsUserInterface);
        return b.build();
    }
}
