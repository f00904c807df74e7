package com.bralerex.vidseed.util;

import android.content.Context;

import java.io.File;

public class StorageUtil {
    /**
     * The folder under which downloads are kept.
     */
    public static String getDownloadDir(Context context) {
        return new File(context.getFilesDir(), "download").getPath();
    }
}
