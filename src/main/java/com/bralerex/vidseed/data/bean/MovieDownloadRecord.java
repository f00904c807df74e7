package com.bralerex.vidseed.data.bean;

import java.io.File;

/**
 * A stored download. downStatus: 1 waiting, 2 downloading, 8 finished, 16 failed (the error in
 * error_Analytical_Info), 300 paused. videofrom 0 is a movie; another value is a series, whose
 * episodes are TvDownloadRecords with the same movie_id. The file is getAddress(): fileName in
 * the folder path.
 */
public class MovieDownloadRecord {
    public long id;
    public String movie_id;
    public String title;
    public String fileName;
    public String path;
    public String downUrl;
    public String downPosterUrl;
    public int videofrom;
    public int type;
    public int downStatus;
    public String error_Analytical_Info;
    public long loadingLength;
    public long totalSize;
    public int progress;
    /*
     * Bytes a second
     */
    public long speed;

    public String getMovie_id() {
        return movie_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return path + File.separator + fileName;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public long getLoadingLength() {
        return loadingLength;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getSpeed() {
        return speed;
    }
}
