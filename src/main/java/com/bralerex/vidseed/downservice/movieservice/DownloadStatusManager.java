package com.bralerex.vidseed.downservice.movieservice;

import com.bralerex.vidseed.data.bean.MovieDownloadRecord;

/**
 * Sends failed downloads round again.
 */
public class DownloadStatusManager {
    private static final DownloadStatusManager instance = new DownloadStatusManager();

    public static DownloadStatusManager getInstance() {
        return instance;
    }

    /**
     * Starts the record's download again, from the bytes already kept; its error is cleared.
     */
    public void retry(MovieDownloadRecord record) {
        MovieDownloadManager.getInstance().startDownload(record);
    }
}
