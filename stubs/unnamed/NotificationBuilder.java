/*
 * Stands in for androidx.core's NotificationCompat.Builder: the fields the app sets, its underlying
 * Notification (icon, flags, when, deleteIntent) and build() onto the framework's Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public String group;
    public PendingIntent contentIntent;
    public int color;
    public boolean silent;
    public boolean showWhen = true;
    public int number;
    public IconCompat largeIcon;
    public BigTextStyleCompat style;
    public final ArrayList<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Cuts text longer than 5120 characters, as notifications keep no more. */
    public static CharSequence wrapText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * Unlike NotificationCompat, the style is not linked back to this builder; build reads only
     * its bigText.
     */
    public void setStyle(BigTextStyleCompat style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    /**
     * Framework Notification.Builder methods are called directly with no API level checks, where
     * NotificationCompat picks by version (setSilent needs API 31).
     */
    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setCategory(category).setGroup(group).setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent).setWhen(notification.when).setShowWhen(showWhen)
                .setColor(color).setSilent(silent).setNumber(number);
        if (style != null) {
            b.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        if (largeIcon != null) {
            b.setLargeIcon(largeIcon.toIcon());
        }
        for (Notification.Action action : actions) {
            b.addAction(action);
        }
        Notification built = b.build();
        built.flags |= notification.flags;
        return built;
    }
}
