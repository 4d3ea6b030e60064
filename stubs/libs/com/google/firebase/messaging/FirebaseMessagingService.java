// Stand-in for Firebase Cloud Messaging's service base class (Google's servers are not reachable here).
// A plain android.app.Service: subclasses override onNewToken / onMessageReceived, which the host
// calls directly, or which this class calls when it is started with one of the intents below.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    /** Start action that delivers a message: string extras are the data, see EXTRA_* below. */
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    /** Start action that delivers a new token in EXTRA_TOKEN. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";
    /** Optional extras of ACTION_MESSAGE that form the notification block (not part of the data). */
    public static final String EXTRA_NOTIFICATION_TITLE = "notification.title";
    public static final String EXTRA_NOTIFICATION_BODY = "notification.body";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                if (token != null) {
                    onNewToken(token);
                }
            } else if (ACTION_MESSAGE.equals(intent.getAction())) {
                // Runs on the main thread, inside onStartCommand. Firebase calls onMessageReceived
                // on a background thread.
                onMessageReceived(toMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")
    private static RemoteMessage toMessage(Bundle extras) {
        Map<String, String> data = new LinkedHashMap<>();
        String title = null;
        String body = null;
        if (extras != null) {
            // Every extra with a non-null value becomes data, except the two notification keys.
            // Firebase leaves its reserved keys out of getData, such as from and keys with the
            // google. and gcm. prefixes.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value == null) {
                    continue;
                }
                if (EXTRA_NOTIFICATION_TITLE.equals(key)) {
                    title = value.toString();
                } else if (EXTRA_NOTIFICATION_BODY.equals(key)) {
                    body = value.toString();
                } else {
                    data.put(key, value.toString());
                }
            }
        }
        return new RemoteMessage(data, title, body);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
