package com.bralerex.vidseed.util;

import android.content.Context;
import android.content.Intent;

import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.downservice.movieservice.MovieDownloadManager;
import com.bralerex.vidseed.ui.activity.PlayerActivity;

public class MovieNavigator {
    /**
     * Opens the player on the downloaded file of the stored movie with this id; nothing happens
     * when no such movie is stored.
     */
    public static void playMovie(Context context, String movieId, String title, int playType, int from,
                                 String url, String subtitle, boolean isTv) {
        MovieDownloadRecord record = MovieDownloadManager.getInstance().find(0, movieId);
        if (record == null) {
            return;
        }
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("path", record.getAddress());
        context.startActivity(intent);
    }
}
