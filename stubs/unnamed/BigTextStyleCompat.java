/* Stands in for androidx.core's NotificationCompat.BigTextStyle: the expanded text. */
package unnamed;

public final class BigTextStyleCompat {
    public CharSequence bigText;
}
