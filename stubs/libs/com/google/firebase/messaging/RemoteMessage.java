// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a message
// as FCM delivers it in the Intent extras. Keys starting with "google." or "gcm." are FCM's own;
// the rest are the data payload. The notification payload is in the "gcm.notification.*" keys.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            // Only the gcm.notification. prefix is read; FCM also accepts gcm.n. keys.
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String channelId;

        Notification(Bundle bundle) {
            this.title = bundle.getString(NOTIFICATION_PREFIX + "title");
            this.body = bundle.getString(NOTIFICATION_PREFIX + "body");
            this.channelId = bundle.getString(NOTIFICATION_PREFIX + "android_channel_id");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
