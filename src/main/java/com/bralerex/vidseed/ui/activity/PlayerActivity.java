/*
 * Plays a local video file named by the "path" intent extra, with the platform's media controls,
 * and starts playback as soon as the screen is created.
 */
package com.bralerex.vidseed.ui.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;

/**
 * Plays the video file that the "path" extra names.
 */
public class PlayerActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup needs the layout of getLayoutId to be in place once super.onCreate returns.
        VideoView video = findViewById(R.id.player_video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("path"));
        video.start();
    }

    @Override
    protected void setViewText() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected String pageName() {
        return null;
    }
}
