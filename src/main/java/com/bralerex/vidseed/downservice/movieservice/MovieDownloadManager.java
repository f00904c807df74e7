package com.bralerex.vidseed.downservice.movieservice;

import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.bralerex.vidseed.core.task.BackgroundExecutor;
import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.data.bean.TvDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the downloads of movies and episodes, each on a background thread: the record's downUrl
 * goes to address + ".octmp", renamed to the address when complete. Status, sizes, speed,
 * progress and error are kept in the record and stored as they change.
 */
public class MovieDownloadManager {
    private static final MovieDownloadManager instance = new MovieDownloadManager();
    /**
     * The record that each running download writes, by key(). A download whose record is no
     * longer here has been paused or stopped, and stores nothing more.
     */
    private final Map<String, MovieDownloadRecord> running = new HashMap<>();
    /**
     * Run once no download runs any more; the download service sets it while it is up.
     */
    private Runnable onIdle;

    public static MovieDownloadManager getInstance() {
        return instance;
    }

    public synchronized void setOnIdle(Runnable onIdle) {
        this.onIdle = onIdle;
    }

    private static String key(int videoFrom, String id) {
        return videoFrom + "/" + id;
    }

    private static String key(MovieDownloadRecord record) {
        return record instanceof TvDownloadRecord
                ? key(2, ((TvDownloadRecord) record).getTvId()) : key(0, record.getMovie_id());
    }

    /**
     * The stored record that a FileMovieInfo names: an episode by tvId when videoFrom is 2, else a
     * movie by its id; null when none is stored.
     */
    public MovieDownloadRecord find(int videoFrom, String id) {
        Class<? extends MovieDownloadRecord> table = videoFrom == 2 ? TvDownloadRecord.class : MovieDownloadRecord.class;
        String key = key(videoFrom, id);
        for (MovieDownloadRecord record : LiteOrmHelper.getInstance().query(table)) {
            if (key(record).equals(key)) {
                return record;
            }
        }
        return null;
    }

    public synchronized void startDownload(final MovieDownloadRecord record) {
        if (running.containsKey(key(record))) {
            return;
        }
        running.put(key(record), record);
        record.downStatus = 2;
        record.error_Analytical_Info = null;
        LiteOrmHelper.getInstance().update(record, ConflictAlgorithm.Replace);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(record);
            }
        });
    }

    /**
     * Stops the record's download, if it runs, and stores it as paused with the progress made.
     */
    public synchronized void pause(MovieDownloadRecord record) {
        MovieDownloadRecord current = running.remove(key(record));
        if (current == null) {
            current = record;
        }
        current.downStatus = 300;
        current.speed = 0;
        LiteOrmHelper.getInstance().update(current, ConflictAlgorithm.Replace);
        next();
    }

    /**
     * Stops the download of a record that is being deleted; nothing is stored. The queue moves on
     * only when it ran, since a waiting record may not yet be deleted from the database.
     */
    public synchronized void cancel(int videoFrom, String id) {
        if (running.remove(key(videoFrom, id)) != null) {
            next();
        } else {
            stopWhenIdle();
        }
    }

    /**
     * Starts the first waiting movie when no download runs.
     */
    public void checkQueue() {
        startNext(MovieDownloadRecord.class);
    }

    synchronized void startNext(Class<? extends MovieDownloadRecord> table) {
        if (!running.isEmpty()) {
            return;
        }
        for (MovieDownloadRecord record : LiteOrmHelper.getInstance().query(table)) {
            if (record.downStatus == 1) {
                startDownload(record);
                return;
            }
        }
    }

    /**
     * After a download has ended: starts the first waiting movie, else the first waiting episode;
     * onIdle runs when none does.
     */
    private void next() {
        startNext(MovieDownloadRecord.class);
        startNext(TvDownloadRecord.class);
        stopWhenIdle();
    }

    private void stopWhenIdle() {
        if (running.isEmpty() && onIdle != null) {
            onIdle.run();
        }
    }

    private synchronized boolean isRunning(MovieDownloadRecord record) {
        return running.get(key(record)) == record;
    }

    /**
     * Stores the record's state while its download is still the running one; nothing once it was
     * paused or stopped. A status other than 2 ends the download, and the next waiting one starts.
     */
    private synchronized void store(MovieDownloadRecord record, long loaded, int status) {
        if (!isRunning(record)) {
            return;
        }
        if (status != 2) {
            running.remove(key(record));
            record.speed = 0;
        }
        record.downStatus = status;
        record.loadingLength = loaded;
        if (record.totalSize > 0) {
            record.progress = (int) (loaded * 100 / record.totalSize);
        }
        LiteOrmHelper.getInstance().update(record, ConflictAlgorithm.Replace);
        if (status != 2) {
            next();
        }
    }

    private void download(MovieDownloadRecord record) {
        File temp = new File(record.getAddress() + ".octmp");
        try {
            temp.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(record.downUrl).openConnection();
            // Asks only for the bytes after those already kept; a server that sends all starts over
            connection.setRequestProperty("Range", "bytes=" + temp.length() + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            long loaded = code == HttpURLConnection.HTTP_PARTIAL ? temp.length() : 0;
            long length = connection.getContentLengthLong();
            record.totalSize = length < 0 ? 0 : loaded + length;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, loaded > 0)) {
                byte[] buffer = new byte[8192];
                long time = System.currentTimeMillis();
                long timeLoaded = loaded;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (!isRunning(record)) {
                        return;
                    }
                    out.write(buffer, 0, count);
                    loaded += count;
                    long now = System.currentTimeMillis();
                    // Speed and progress are stored once a second
                    if (now - time >= 1000) {
                        record.speed = (loaded - timeLoaded) * 1000 / (now - time);
                        time = now;
                        timeLoaded = loaded;
                        store(record, loaded, 2);
                    }
                }
            }
            if (!temp.renameTo(new File(record.getAddress()))) {
                throw new IOException("Cannot rename " + temp);
            }
            store(record, loaded, 8);
        } catch (IOException e) {
            record.error_Analytical_Info = e.toString();
            store(record, temp.length(), 16);
        }
    }
}
