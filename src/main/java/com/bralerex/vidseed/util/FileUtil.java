package com.bralerex.vidseed.util;

import java.io.File;

public class FileUtil {
    public static void deleteFolder(String path) {
        deletePath(path);
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static void deletePath(String path) {
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deletePath(child.getPath());
            }
        }
        new File(path).delete();
    }
}
