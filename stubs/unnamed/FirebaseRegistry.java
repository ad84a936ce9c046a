/*
 * Stands in for FirebaseApp (the registry of started instances) and for the messaging token service:
 * init registers the default instance; token gives this install's messaging token, made once and kept
 * in the "firebase" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseRegistry {
    public static final Object lock = new Object();
    public static final Map<String, FirebaseRegistry> instances = new HashMap<>();
    public final Context context;
    public final FirebaseOptionsBuilder options;

    private FirebaseRegistry(Context context, FirebaseOptionsBuilder options) {
        this.context = context;
        this.options = options;
    }

    public static FirebaseRegistry init(Context context, FirebaseOptionsBuilder options) {
        synchronized (lock) {
            FirebaseRegistry app = new FirebaseRegistry(context.getApplicationContext(), options);
            instances.put("[DEFAULT]", app);
            return app;
        }
    }

    public static String token(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("firebase", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
