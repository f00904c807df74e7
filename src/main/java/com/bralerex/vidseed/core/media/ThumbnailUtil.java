package com.bralerex.vidseed.core.media;

import java.io.File;

public class ThumbnailUtil {
    /**
     * Where a video's thumbnail is kept: beside it, named as the video with ".jpg" added.
     */
    public static String getThumbnailPath(File video) {
        return video.getPath() + ".jpg";
    }
}
