/*
 * Stand-in for the push host's FirebaseMessagingService, whose served AAR lacks the members the
 * app overrides and needs Google Play services. A Service that turns each intent delivered to it
 * (action MESSAGING_EVENT) into a callback by its "message_type" extra: "deleted_messages" to
 * onDeletedMessages, "new_token" to j with the "token" extra, "send_event" to k with the
 * "message_id" extra, and any other to onMessageReceived with the string extras as its data.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent.getStringExtra("message_type");
        if ("deleted_messages".equals(type)) {
            onDeletedMessages();
        } else if ("new_token".equals(type)) {
            j(intent.getStringExtra("token"));
        } else if ("send_event".equals(type)) {
            k(intent.getStringExtra("message_id"));
        } else {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    data.put(key, extras.getString(key));
                }
            }
            onMessageReceived(new RemoteMessage(data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /**
     * A new token for this app.
     */
    public void j(String token) {
    }

    /**
     * A message that this app sent upstream has gone out.
     */
    public void k(String messageId) {
    }
}
