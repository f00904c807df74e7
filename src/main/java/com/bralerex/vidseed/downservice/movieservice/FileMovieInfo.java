package com.bralerex.vidseed.downservice.movieservice;

import java.io.Serializable;

/**
 * The "FileMovieInfo" extra of the commands to DownloadMovieFileService: the record's status when
 * the command was sent and its id (movieId, the episode's tvId when videoFrom is 2).
 */
public class FileMovieInfo implements Serializable {
    public int status;
    public String name;
    public String url;
    public String movieId;
    public String path;
    public int videoFrom;
}
