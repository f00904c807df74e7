/*
 * Receives Firebase Cloud Messaging callbacks and logs each one under the tag MyFirebase, after
 * first passing it to the base service. The message-sent and new-token callbacks also append the
 * id or token they are given. A separate helper turns a message's string data map into a
 * PushMessageData bean.
 */
package com.bralerex.vidseed.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bralerex.vidseed.data.bean.PushMessageData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Copies the flag, pid, sid, songname and type keys into a new bean, and only when each key is
     * present. Any key the map lacks leaves its field unset.
     */
    private PushMessageData parseMessageData(Map<String, String> data) {
        PushMessageData messageData = null;
        try {
            JSONObject object = new JSONObject(data);
            messageData = new PushMessageData();
            if (object.has("flag")) {
                messageData.setFlag(object.getString("flag"));
            }
            if (object.has("pid")) {
                messageData.setPid(object.getString("pid"));
            }
            if (object.has("sid")) {
                messageData.setSid(object.getString("sid"));
            }
            if (object.has("songname")) {
                messageData.setSongname(object.getString("songname"));
            }
            if (object.has("type")) {
                // The type value must read as an int: "3" gives 3. Non-numeric text makes getInt
                // throw, and the catch then returns the bean with only the earlier string fields
                // applied.
                messageData.setType(object.getInt("type"));
            }
        } catch (JSONException e) {
        }
        return messageData;
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d("MyFirebase", "Refreshed token: ");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("MyFirebase", "Refreshed token: ");
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        Log.d("MyFirebase", "Refreshed token: " + msgId);
    }

    @Override
    public void onNewToken(String token) {
        // Super runs first, so the base service handles the token before it is logged.
        super.onNewToken(token);
        Log.d("MyFirebase", "Refreshed token: " + token);
    }
}
