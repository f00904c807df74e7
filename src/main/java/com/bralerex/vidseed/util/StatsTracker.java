package com.bralerex.vidseed.util;

import android.util.Log;

/**
 * Logs the app's usage events; no analytics service receives them.
 */
public class StatsTracker {
    public static void trackDownloadEvent(int event, int count) {
        Log.d("StatsTracker", "download event " + event + " x" + count);
    }
}
