/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService (the library is not usable by this build).
 * A plain Service: an intent with the NEW_TOKEN action hands its "token" extra to onNewToken (and keeps it
 * as the install's token, see unnamed.FirebaseRegistry.token); any other
 * intent's extras become the RemoteMessage bundle handed to onMessageReceived. Both run on the caller's
 * thread, then the service stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                getSharedPreferences("firebase", 0).edit().putString("token", token).apply();
                onNewToken(token);
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
