/*
 * Reads the stored episode downloads of a series and hands queue starts to MovieDownloadManager;
 * it keeps no state of its own.
 */
package com.bralerex.vidseed.downservice.movieservice;

import android.text.TextUtils;

import com.bralerex.vidseed.data.bean.TvDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored episodes of series; their downloads run in MovieDownloadManager.
 */
public class TvDownloadManager {
    private static final TvDownloadManager instance = new TvDownloadManager();

    public static TvDownloadManager getInstance() {
        return instance;
    }

    /**
     * Scans the whole episode table and keeps the records whose movie_id matches, in stored order;
     * TextUtils.equals lets a null movieId match records with a null movie_id, and the list is
     * empty when none match.
     */
    public List<TvDownloadRecord> getRecordsByMovieId(String movieId) {
        List<TvDownloadRecord> records = new ArrayList<>();
        for (TvDownloadRecord record : LiteOrmHelper.getInstance().query(TvDownloadRecord.class)) {
            if (TextUtils.equals(movieId, record.getMovie_id())) {
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Starts the first waiting episode when no download runs.
     */
    public void checkQueue() {
        // Does nothing while any download, movie or episode, is running.
        MovieDownloadManager.getInstance().startNext(TvDownloadRecord.class);
    }
}
