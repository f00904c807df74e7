package com.bralerex.vidseed.util;

import android.content.Context;
import android.text.format.Formatter;

/**
 * The app's context, its strings and sizes shown to the user.
 */
public class DisplayUtil {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    /**
     * A byte count as the user reads it, e.g. 1536 gives "1.54 kB".
     */
    public static String formatSize(long size) {
        return Formatter.formatFileSize(appContext, size);
    }
}
