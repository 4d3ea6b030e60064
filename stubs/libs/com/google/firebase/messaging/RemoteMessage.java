// Stand-in for Firebase Cloud Messaging's RemoteMessage (Google's servers are not reachable here).
// A push message the host (or a test) builds from a data map and an optional notification
// title/body, and hands to FirebaseMessagingService.onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    /** A data-only message. */
    public RemoteMessage(Map<String, String> data) {
        this(data, null, null);
    }

    /** A message with a notification block when title or body is given. */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        Map<String, String> copy = new LinkedHashMap<>();
        if (data != null) {
            copy.putAll(data);
        }
        this.data = Collections.unmodifiableMap(copy);
        this.notification = (title != null || body != null) ? new Notification(title, body) : null;
    }

    /** Never null; empty when the message carries no data. */
    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message has no notification block. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
