/*
 * Stands in for kotlinx.coroutines' SupervisorJob() under the renamed name ShareDispatchers
 * (dispatcher, createJob, create and newJob are all SupervisorJob()), merged with the app's own
 * notification helpers (channel "mail", posted under tag key and id 1, tap opens the url in the app).
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import com.ixvario.app.MainActivity;
import com.ixvario.app.R;

public final class ShareDispatchers {
    public static ShareCoroutineContext dispatcher() {
        return new ShareCoroutineContext(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    public static ShareCoroutineContext createJob() {
        return dispatcher();
    }

    public static ShareCoroutineContext create() {
        return dispatcher();
    }

    public static ShareCoroutineContext newJob() {
        return dispatcher();
    }

    public static boolean notificationsEnabled(Context context) {
        return new NotificationHelper(context).manager.areNotificationsEnabled();
    }

    public static NotificationBuilder createBuilder(Context context, String key) {
        NotificationBuilder b = new NotificationBuilder(context, "mail");
        b.notification.icon = R.drawable.ic_notification;
        b.group = key;
        b.setFlag(16, true); // FLAG_AUTO_CANCEL
        return b;
    }

    public static PendingIntent contentIntent(Context context, String url, String key) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("com.ixvario.app.PAGE", url).putExtra("com.ixvario.app.FROM", "notification");
        return PendingIntent.getActivity(context, key.hashCode(), intent, 201326592);
    }

    public static int accentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    public static void postNotification(Context context, String key, NotificationBuilder builder) {
        new NotificationHelper(context).manager.notify(key, 1, builder.build());
    }
}
