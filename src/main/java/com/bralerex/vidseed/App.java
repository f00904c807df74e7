package com.bralerex.vidseed;

import android.app.Application;

import com.bralerex.vidseed.util.DisplayUtil;

/**
 * The application class named in the manifest: hands the app's context to DisplayUtil.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DisplayUtil.init(this);
    }
}
