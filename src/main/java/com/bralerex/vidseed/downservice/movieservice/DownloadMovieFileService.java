package com.bralerex.vidseed.downservice.movieservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.data.bean.MovieDownloadRecord;

/**
 * The foreground service that the downloads page commands, naming the record by the
 * "FileMovieInfo" extra: STOP_OR_START starts a paused (300) download and pauses any other, DELETE
 * stops it, Priority_Download starts it at once. Once no download runs, the service stops.
 */
public class DownloadMovieFileService extends Service {
    private static final String CHANNEL = "downloads";
    private volatile int lastStartId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stops only when no newer command has come in since the last one
        MovieDownloadManager.getInstance().setOnIdle(new Runnable() {
            @Override
            public void run() {
                stopSelf(lastStartId);
            }
        });
    }

    @Override
    public void onDestroy() {
        MovieDownloadManager.getInstance().setOnIdle(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.g24creative_default)
                .setContentTitle(getString(R.string.downloads))
                .build());
        FileMovieInfo info = (FileMovieInfo) intent.getSerializableExtra("FileMovieInfo");
        MovieDownloadManager downloads = MovieDownloadManager.getInstance();
        if ("DELETE".equals(intent.getAction())) {
            downloads.cancel(info.videoFrom, info.movieId);
            return START_NOT_STICKY;
        }
        MovieDownloadRecord record = downloads.find(info.videoFrom, info.movieId);
        if (record == null) {
            return START_NOT_STICKY;
        }
        if ("Priority_Download".equals(intent.getAction()) || info.status == 300) {
            downloads.startDownload(record);
        } else {
            downloads.pause(record);
        }
        return START_NOT_STICKY;
    }
}
