package com.bralerex.vidseed.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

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
    /**
     * Delivers the intent as the push host would: to the service that the manifest registers for it.
     */
    private static void deliver(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().queryIntentServices(intent.setPackage(app.getPackageName()), 0).get(0).serviceInfo.name;
        Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService.class), intent).create().startCommand(0, 1);
    }

    @Test
    public void messagesDeletionsAndTokensReachTheCallbacks() throws Exception {
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("pid", "7"));
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("message_type", "deleted_messages"));
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("message_type", "new_token").putExtra("token", "t1"));
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("message_type", "send_event").putExtra("message_id", "m1"));
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebase")) {
            logged.add(item.msg);
        }
        assertEquals(List.of("Refreshed token: ", "Refreshed token: ", "Refreshed token: t1", "Refreshed token: m1"), logged);
    }
}
