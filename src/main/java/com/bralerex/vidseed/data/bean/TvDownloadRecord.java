package com.bralerex.vidseed.data.bean;

/**
 * A stored download of one episode of a series; movie_id names its series, tvId the episode.
 */
public class TvDownloadRecord extends MovieDownloadRecord {
    public String tvId;

    public String getTvId() {
        return tvId;
    }
}
