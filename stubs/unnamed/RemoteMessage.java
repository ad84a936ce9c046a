/*
 * Stands in for Firebase Messaging's RemoteMessage: the message bundle and the data map built from it
 * on first read (see PushService).
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
