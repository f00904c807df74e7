/*
 * Exercises the download flow end to end under Robolectric. Records are saved straight into the
 * database, and a loopback HTTP server supplies the bytes. The tests tap rows of the main screen's
 * downloads page and then run the download service by hand with the command the page queued.
 * Status changes are awaited by polling the stored record, because the transfers finish on other
 * threads. One table-driven test binds the adapter on its own and checks the texts that each type,
 * status and progress produce.
 */
package com.bralerex.vidseed.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.data.bean.TvDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;
import com.bralerex.vidseed.downservice.movieservice.DownloadMovieFileService;
import com.bralerex.vidseed.downservice.movieservice.MovieDownloadManager;
import com.bralerex.vidseed.ui.activity.BroadcastActions;
import com.bralerex.vidseed.ui.activity.MovieDetailActivity;
import com.bralerex.vidseed.ui.activity.PlayerActivity;
import com.bralerex.vidseed.util.StorageUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Every request is answered with this many zero bytes, so a completed file must be exactly
     * this long.
     */
    private static final int SIZE = 100000;
    private HttpServer server;
    private String url;

    @Before
    public void serveAMovieOnLoopback() throws Exception {
        // Each test has a new app, so the database of the one before is let go
        Field instance = LiteOrmHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the system choose a free port, and url below reads the one it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The length is sent up front, and the same body is returned for any path.
                exchange.sendResponseHeaders(200, SIZE);
                exchange.getResponseBody().write(new byte[SIZE]);
                exchange.close();
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/movie.mp4";
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    /**
     * Fills every field from the id alone and saves the record. For example, "movie" gets title
     * "movie", file name "movie.mp4" and a folder named movie under the download dir. The record
     * is returned so a caller can change fields and save it again.
     */
    private MovieDownloadRecord store(MovieDownloadRecord record, String id, int type, int status) {
        record.movie_id = id;
        record.title = id;
        record.fileName = id + ".mp4";
        record.path = StorageUtil.getDownloadDir(RuntimeEnvironment.getApplication()) + "/" + id;
        record.downUrl = url;
        record.type = type;
        record.downStatus = status;
        LiteOrmHelper.getInstance().save(record);
        return record;
    }

    /**
     * Looks the record up with the same first argument that MovieNavigator.playMovie uses; the
     * result is null once the record has been deleted.
     */
    private static MovieDownloadRecord stored(String id) {
        return MovieDownloadManager.getInstance().find(0, id);
    }

    /**
     * Polls at most 200 times, 50 ms apart, for about ten seconds in all, then asserts, so a stuck
     * download fails showing its last status.
     */
    private static void awaitStatus(String id, int status) throws InterruptedException {
        for (int i = 0; i < 200 && stored(id).downStatus != status; i++) {
            Thread.sleep(50);
        }
        assertEquals(status, stored(id).downStatus);
    }

    /**
     * Runs the service with the command that the page last sent it, as the host would.
     */
    private static Intent runService() {
        // Robolectric only records startService calls, so the next recorded intent is fed to a
        // freshly created service with start id 1.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadMovieFileService.class, command).create().startCommand(0, 1);
        return command;
    }

    /**
     * The main screen's downloads page, opened by its Me button.
     */
    private static RecyclerView downloadsPage() {
        BroadcastActions main = Robolectric.buildActivity(BroadcastActions.class).setup().get();
        // The click is idled through the main looper so the page switch has happened before the
        // pager is searched.
        main.findViewById(R.id.dENk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return downloadsPage(main);
    }

    private static RecyclerView downloadsPage(BroadcastActions main) {
        ViewGroup pager = main.findViewById(R.id.deMY);
        // The page is found by its type among the pager's children, not by its position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no downloads page");
    }

    private static View row(RecyclerView list, int position, int id) {
        // Only positions with a bound holder on screen work here; any other gives a null holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A view that is not VISIBLE reads as "-", so the table can expect hidden fields.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    @Test
    public void adapterShowsEachStateTextAndPercent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadAdapter adapter = new DownloadAdapter(activity);
        // In the worked cases, 512 of 2048 bytes is expected as 25.0%. With a total of 0, the
        // progress field's 7 is expected as 7%. 4096 of 2048 is expected to stop at 100%.
        Object[][] cases = {
                // type, status, loaded, total, progress, error: state, percent
                {1, 2, 512L, 2048L, 0, null, "Downloading", "25.0%"},
                {3, 2, 0L, 0L, 7, null, "Downloading", "7%"},
                {2, 2, 4096L, 2048L, 0, null, "Downloading", "100%"},
                {1, 300, 0L, 0L, 0, null, "Paused", "-"},
                {2, 1, 0L, 0L, 0, null, "Waiting", "-"},
                {3, 111, 0L, 0L, 0, null, "Waiting", "-"},
                {3, 300, 0L, 0L, 0, null, "Paused", "-"},
                {3, 500, 0L, 0L, 0, null, "Server error, tap to retry", "-"},
                {3, 16, 0L, 0L, 0, "java.io.IOException: write failed: ENOSPC (No space left on device)", "Not enough storage space", "-"},
                {3, 700, 0L, 0L, 0, "java.net.ConnectException", "Download failed, tap to retry", "-"},
                {5, 1, 0L, 0L, 0, null, "Download failed, tap to retry", "-"},
                {7, 1, 0L, 0L, 0, null, "Paused", "-"},
        };
        for (Object[] c : cases) {
            MovieDownloadRecord record = new MovieDownloadRecord();
            record.fileName = "clip.mp4";
            record.type = (Integer) c[0];
            record.downStatus = (Integer) c[1];
            record.loadingLength = (Long) c[2];
            record.totalSize = (Long) c[3];
            record.progress = (Integer) c[4];
            record.error_Analytical_Info = (String) c[5];
            // Each case gets a new holder, so nothing from the previous binding remains.
            adapter.setData(java.util.Collections.singletonList(record));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, 0);
            assertEquals("clip", text(holder.itemView, R.id.dFAw));
            assertEquals(c[6], text(holder.itemView, R.id.dCJY));
            assertEquals(c[7], text(holder.itemView, R.id.daKv));
            // A speed of 0 B/s is expected exactly when a percent is shown, and the speed is
            // hidden otherwise.
            assertEquals(c[7].equals("-") ? "-" : "0 B/s", text(holder.itemView, R.id.dbeF));
        }
    }

    @Test
    public void tapsResumePauseRetryAndOpenWhatIsFinished() throws Exception {
        // The taps below expect the rows in storing order: paused, running, failed, waiting,
        // movie, series.
        store(new MovieDownloadRecord(), "paused", 3, 300);
        store(new MovieDownloadRecord(), "running", 1, 2);
        store(new MovieDownloadRecord(), "failed", 3, 16).error_Analytical_Info = "java.net.ConnectException";
        store(new MovieDownloadRecord(), "waiting", 1, 1);
        MovieDownloadRecord movie = store(new MovieDownloadRecord(), "movie", 6, 8);
        // An empty file at the movie's address gives the player a path that exists.
        new File(movie.path).mkdirs();
        new FileOutputStream(movie.getAddress()).close();
        MovieDownloadRecord series = store(new MovieDownloadRecord(), "series", 6, 8);
        // videofrom 2 is saved so that tapping this row opens the detail screen rather than the
        // player, as the later checks expect.
        series.videofrom = 2;
        LiteOrmHelper.getInstance().save(series);
        for (String episode : new String[]{"e1", "e2"}) {
            // Both episodes share the series id and add no rows of their own, so the list count
            // below is six.
            TvDownloadRecord record = (TvDownloadRecord) store(new TvDownloadRecord(), "series", 6, 8);
            record.tvId = episode;
            record.fileName = episode + ".mp4";
            LiteOrmHelper.getInstance().save(record);
        }

        RecyclerView list = downloadsPage();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Paused", text(row(list, 0, R.id.dbox), R.id.dCJY));

        row(list, 0, R.id.dbox).performClick();
        // Tapping a paused row sends STOP_OR_START; the run then fetches all SIZE bytes and leaves
        // no .octmp file behind.
        assertEquals("STOP_OR_START", runService().getAction());
        awaitStatus("paused", 8);
        assertEquals(SIZE, new File(stored("paused").getAddress()).length());
        assertFalse(new File(stored("paused").getAddress() + ".octmp").exists());

        row(list, 1, R.id.dbox).performClick();
        runService();
        // Tapping the running row stops it at once, at status 300, which the adapter shows as
        // Paused.
        assertEquals(300, stored("running").downStatus);
        // The queue started the waiting one
        awaitStatus("waiting", 8);

        row(list, 2, R.id.dbox).performClick();
        // The failed row is retried without another runService call and still reaches status 8.
        awaitStatus("failed", 8);

        row(list, 4, R.id.dbox).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent the tap started is replayed into a real PlayerActivity to check the path it
        // plays.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        VideoView video = player.findViewById(R.id.player_video);
        assertEquals(movie.getAddress(), shadowOf(video).getVideoPath());

        row(list, 5, R.id.dbox).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The series row opens the detail screen, which lists the two episode records.
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, detail).setup().get();
        assertEquals("series", ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(2, ((ListView) screen.findViewById(R.id.detail_episodes)).getAdapter().getCount());
    }

    @Test
    public void deleteRemovesTheRowRecordAndFilesAndDownloadFirstStartsAtOnce() throws Exception {
        MovieDownloadRecord movie = store(new MovieDownloadRecord(), "movie", 6, 8);
        new File(movie.path).mkdirs();
        new FileOutputStream(movie.getAddress()).close();
        store(new MovieDownloadRecord(), "waiting", 1, 1);
        RecyclerView list = downloadsPage();

        // daaw opens the delete dialog; for the finished movie, the download-first choice is
        // hidden.
        row(list, 0, R.id.daaw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.delete_priority).getVisibility());
        dialog.findViewById(R.id.delete_confirm).performClick();
        // The row leaves the list right away, before the service has deleted anything.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("DELETE", runService().getAction());
        // The folder goes away asynchronously, so it is polled for up to about ten seconds.
        for (int i = 0; i < 200 && new File(movie.path).exists(); i++) {
            Thread.sleep(50);
        }
        assertFalse(new File(movie.path).exists());
        assertNull(stored("movie"));

        // Idling lets the list settle after the removal, so position 0 now holds the waiting
        // download.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0, R.id.daaw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_priority).performClick();
        // The download-first choice sends Priority_Download, and the waiting download starts
        // without another tap.
        assertEquals("Priority_Download", runService().getAction());
        awaitStatus("waiting", 8);
    }

    @Test
    public void anEndedDownloadStartsTheNextWaitingOneAndTheLastStopsTheServiceWhileThePageFollows() throws Exception {
        // Stores one paused movie, one waiting movie and one waiting episode; a single tap must
        // carry all three to the end.
        store(new MovieDownloadRecord(), "first", 3, 300);
        store(new MovieDownloadRecord(), "second", 1, 1);
        TvDownloadRecord episode = (TvDownloadRecord) store(new TvDownloadRecord(), "series", 1, 1);
        episode.tvId = "e1";
        LiteOrmHelper.getInstance().save(episode);
        RecyclerView list = downloadsPage();
        row(list, 0, R.id.dbox).performClick();
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        DownloadMovieFileService service = Robolectric.buildService(DownloadMovieFileService.class, command).create().startCommand(0, 1).get();
        // Polls until the service stops itself; the stop id must equal the start id given to
        // startCommand.
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, shadowOf(service).getStopSelfId());
        assertEquals(8, stored("first").downStatus);
        assertEquals(8, stored("second").downStatus);
        assertEquals(8, MovieDownloadManager.getInstance().find(2, "e1").downStatus);
        // The list has not reloaded yet, so row 1 still reads Waiting. A second of main-looper
        // time lets the page's periodic reload run and hide that row's daSm view.
        assertEquals("Waiting", text(row(list, 1, R.id.dbox), R.id.dCJY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, row(list, 1, R.id.daSm).getVisibility());
    }

    @Test
    public void aRecreatedMainScreenShowsTheDownloadsPageItShowedLoaded() {
        store(new MovieDownloadRecord(), "movie", 6, 8);
        ActivityController<BroadcastActions> main = Robolectric.buildActivity(BroadcastActions.class).setup();
        main.get().findViewById(R.id.dENk).performClick();
        // recreate rebuilds the activity; the new pager must come back on page 1, with all three
        // pages created and the download already listed.
        main.recreate();
        ViewPager pager = main.get().findViewById(R.id.deMY);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getChildCount());
        assertEquals(1, downloadsPage(main.get()).getAdapter().getItemCount());
    }

    @Test
    public void anUnreachableUrlEndsFailedWithItsErrorKept() throws Exception {
        store(new MovieDownloadRecord(), "lost", 3, 300);
        // Stopping the server first makes the connection fail, so the record ends at status 16 and
        // keeps the exception text.
        server.stop(0);
        row(downloadsPage(), 0, R.id.dbox).performClick();
        runService();
        awaitStatus("lost", 16);
        assertTrue(stored("lost").error_Analytical_Info.contains("ConnectException"));
    }
}
