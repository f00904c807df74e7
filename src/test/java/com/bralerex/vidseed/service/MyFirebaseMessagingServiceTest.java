package com.bralerex.vidseed.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /** Runs the service that the library starts and returns its log once it holds count lines. */
    private static List<String> runStartedService(int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = null;
        // The library also asks the push host, which is not here, to take the message as handled.
        while (started == null || started.getComponent() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create().startCommand(0, 1);
        List<String> logged = new ArrayList<>();
        while (logged.size() < count) {
            logged.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebase")) {
                logged.add(item.msg);
            }
        }
        return logged;
    }

    /** Sends a message as the push host does: a broadcast to the receiver that the manifest registers. */
    private static void deliver(Intent message, int count) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        runStartedService(count);
    }

    @Test(timeout = 20000)
    public void messagesDeletionsAndTokensReachTheCallbacks() throws Exception {
        deliver(new Intent().putExtra("pid", "7"), 1);
        deliver(new Intent().putExtra("message_type", "deleted_messages"), 2);
        deliver(new Intent().putExtra("message_type", "send_event").putExtra("google.message_id", "m1"), 3);
        // The library hands a new token on so.
        new FcmBroadcastProcessor(RuntimeEnvironment.getApplication()).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1").addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        assertEquals(List.of("Refreshed token: ", "Refreshed token: ", "Refreshed token: m1", "Refreshed token: t1"), runStartedService(4));
    }
}
