/*
 * Opens a series page from a movie id and a title: startMyActivity packs both into the intent, and
 * onCreate shows the title and lists the file names of that series' episodes with status 8
 * (finished), read through TvDownloadManager in stored order. The list is built once in onCreate
 * and does not follow later downloads.
 */
package com.bralerex.vidseed.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;
import com.bralerex.vidseed.data.bean.TvDownloadRecord;
import com.bralerex.vidseed.downservice.movieservice.TvDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A series: the title it was given and its downloaded (finished) episodes.
 */
public class MovieDetailActivity extends BaseActivity {
    public static void startMyActivity(Context context, String movieId, String title, int from) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("movieId", movieId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate sets the layout first, so the title and list views can be found right
        // after it.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.detail_title)).setText(getIntent().getStringExtra("title"));
        List<String> episodes = new ArrayList<>();
        for (TvDownloadRecord record : TvDownloadManager.getInstance().getRecordsByMovieId(getIntent().getStringExtra("movieId"))) {
            // Episodes that are waiting, downloading, paused (300) or failed are left out, so a
            // series with no finished episode shows an empty list.
            if (record.getDownStatus() == 8) {
                episodes.add(record.fileName);
            }
        }
        ListView list = findViewById(R.id.detail_episodes);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, episodes));
    }

    @Override
    protected void setViewText() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movie_detail;
    }

    @Override
    protected String pageName() {
        return null;
    }
}
