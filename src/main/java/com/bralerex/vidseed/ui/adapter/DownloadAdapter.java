/*
 * Shows download records as a grid of fixed-ratio cards in a RecyclerView and turns taps into
 * download commands. Each row binds from a MovieDownloadRecord in pdmList. A tap on a record with
 * status 8 plays or opens it. Any other tap goes through setProgressClick, which changes the
 * record's status or type in memory, refreshes the row, and then sends an Intent to
 * DownloadMovieFileService or calls a download manager. The delete button opens DeleteDialog,
 * whose callbacks drop the row and clear database rows and files on BackgroundExecutor.
 */
package com.bralerex.vidseed.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.bralerex.vidseed.R;
import com.bralerex.vidseed.core.media.ThumbnailUtil;
import com.bralerex.vidseed.core.task.BackgroundExecutor;
import com.bralerex.vidseed.data.bean.MovieInfo;
import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.data.bean.TvDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;
import com.bralerex.vidseed.downservice.movieservice.DownloadMovieFileService;
import com.bralerex.vidseed.downservice.movieservice.FileMovieInfo;
import com.bralerex.vidseed.downservice.movieservice.DownloadStatusManager;
import com.bralerex.vidseed.downservice.movieservice.TvDownloadManager;
import com.bralerex.vidseed.downservice.movieservice.MovieDownloadManager;
import com.bralerex.vidseed.ui.activity.MovieDetailActivity;
import com.bralerex.vidseed.ui.dialogs.DeleteDialog;
import com.bralerex.vidseed.util.LocalizedStrings;
import com.bralerex.vidseed.util.MovieNavigator;
import com.bralerex.vidseed.util.StorageUtil;
import com.bralerex.vidseed.util.DisplayUtil;
import com.bralerex.vidseed.util.DisplayUtils;
import com.bralerex.vidseed.util.StringFormatUtil;
import com.bralerex.vidseed.util.StatsTracker;
import com.bralerex.vidseed.util.FileUtil;
import com.bralerex.vidseed.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Starts empty, so getItemCount is 0 until setData supplies a list. The holders' click
     * listeners index into whatever list is current at click time.
     */
    private List<MovieDownloadRecord> pdmList = new ArrayList<>();

    /**
     * Read once here and shared by every view holder to size its card, so cards keep their width
     * after a rotation until a new adapter is built.
     */
    private final int screenWidth;

    public DownloadAdapter(Activity context) {
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    /**
     * Builds the payload the download service receives for a movie record; videoFrom 0 marks it as
     * a movie. For example, movie id 42 with fileName "clip" gives the name "42_Movie_clip.m3u8".
     */
    private FileMovieInfo getFileMovieInfo(MovieDownloadRecord movieDownloadRecord) {
        FileMovieInfo fileMovieInfo = new FileMovieInfo();
        fileMovieInfo.status = movieDownloadRecord.downStatus;
        fileMovieInfo.name = movieDownloadRecord.getMovie_id() + "_Movie_" + movieDownloadRecord.fileName + ".m3u8";
        fileMovieInfo.url = movieDownloadRecord.downUrl;
        fileMovieInfo.movieId = movieDownloadRecord.getMovie_id();
        fileMovieInfo.path = movieDownloadRecord.path;
        fileMovieInfo.videoFrom = 0;
        return fileMovieInfo;
    }

    /**
     * Episode counterpart of getFileMovieInfo: the name is the record's fileName unchanged,
     * movieId comes from the TV id, and videoFrom is 2.
     */
    private FileMovieInfo getFileMovieTVInfo(TvDownloadRecord tvDownloadRecord) {
        FileMovieInfo fileMovieInfo = new FileMovieInfo();
        fileMovieInfo.status = tvDownloadRecord.downStatus;
        fileMovieInfo.name = tvDownloadRecord.fileName;
        fileMovieInfo.url = tvDownloadRecord.downUrl;
        fileMovieInfo.movieId = tvDownloadRecord.getTvId();
        fileMovieInfo.path = tvDownloadRecord.path;
        fileMovieInfo.videoFrom = 2;
        return fileMovieInfo;
    }

    /**
     * Every command reaches DownloadMovieFileService as an Intent action plus the FileMovieInfo
     * extra. From API 26 the service is started as a foreground service, which obliges it to call
     * startForeground soon after starting.
     */
    private void sendCommandToDownload(String action, FileMovieInfo fileMovieInfo) {
        Intent intent = new Intent(context, DownloadMovieFileService.class);
        intent.putExtra("FileMovieInfo", fileMovieInfo);
        intent.setAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * The DELETE command for the movie itself, at the end of this method, is sent right away on
     * the calling thread and does not wait for the background work, so the service and the file
     * removal run at the same time.
     */
    private void sendDeleteFileInfo(MovieDownloadRecord movieDownloadRecord) {
        // Removes the record and its files in the background
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The database row is removed first, so it is gone even if a later file step
                // throws and the exception is swallowed.
                LiteOrmHelper.getInstance().delete(new WhereBuilder(MovieDownloadRecord.class, " id =? ", new String[]{"" + movieDownloadRecord.id}));
                try {
                    // For videofrom 0, the parent folders of the address and of its ".octmp"
                    // variant are removed, along with the title-named "_TS" and "_MP4" entries in
                    // the download directory.
                    if (movieDownloadRecord.videofrom == 0) {
                        File file = new File(movieDownloadRecord.getAddress() + ".octmp");
                        if (file.exists()) {
                            FileUtil.deleteFolder(file.getParent());
                        }
                        File file2 = new File(movieDownloadRecord.getAddress());
                        if (file2.exists()) {
                            FileUtil.deleteFolder(file2.getParent());
                        }
                        File file3 = new File(StorageUtil.getDownloadDir(context) + "/" + movieDownloadRecord.getTitle() + "_TS");
                        if (file3.exists()) {
                            FileUtil.deletePath(file3.getPath());
                        }
                        File file4 = new File(StorageUtil.getDownloadDir(context) + "/" + movieDownloadRecord.getTitle() + "_MP4");
                        if (file4.exists()) {
                            FileUtil.deletePath(file4.getPath());
                        }
                        return;
                    }
                    // For any other videofrom, every episode record stored under this movie id is
                    // deleted from the database in one call, and then each episode's folders are
                    // cleared and a DELETE is sent for it using its TV payload.
                    List<TvDownloadRecord> tvRecordForFileName = TvDownloadManager.getInstance().getRecordsByMovieId(movieDownloadRecord.getMovie_id());
                    LiteOrmHelper.getInstance().delete(tvRecordForFileName);
                    for (int i = 0; i < tvRecordForFileName.size(); i++) {
                        TvDownloadRecord tvDownloadRecord = tvRecordForFileName.get(i);
                        File file5 = new File(tvDownloadRecord.getAddress() + ".octmp");
                        if (file5.exists()) {
                            FileUtil.deleteFolder(file5.getParent());
                        }
                        File file6 = new File(tvDownloadRecord.getAddress());
                        if (file6.exists()) {
                            FileUtil.deleteFolder(file6.getParent());
                        }
                        FileMovieInfo info = DownloadAdapter.this.getFileMovieTVInfo(tvDownloadRecord);
                        Intent intent = new Intent(DownloadAdapter.this.context, DownloadMovieFileService.class);
                        intent.setAction("DELETE");
                        intent.putExtra("FileMovieInfo", info);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            DownloadAdapter.this.context.startForegroundService(intent);
                        } else {
                            DownloadAdapter.this.context.startService(intent);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        FileMovieInfo fileMovieInfo = getFileMovieInfo(movieDownloadRecord);
        Intent intent = new Intent(context, DownloadMovieFileService.class);
        intent.setAction("DELETE");
        intent.putExtra("FileMovieInfo", fileMovieInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Sets status 1 locally and redraws the row before handing the record to
     * DownloadStatusManager.retry, so the card updates without waiting for the retry.
     */
    private void sendDownloadErrorService(MovieDownloadRecord movieDownloadRecord, int position) {
        StatsTracker.trackDownloadEvent(7, 1);
        movieDownloadRecord.downStatus = 1;
        // A non-null payload asks for a partial bind, but with no payload-aware onBindViewHolder
        // override RecyclerView falls back to the full bind.
        notifyItemChanged(position, 0);
        DownloadStatusManager.getInstance().retry(movieDownloadRecord);
    }

    private void sendDownloadService(MovieDownloadRecord movieDownloadRecord, int position) {
        // The payload is built before the status changes below, so the service receives the status
        // the record had before the toggle.
        FileMovieInfo fileMovieInfo = getFileMovieInfo(movieDownloadRecord);
        // With no URL the tap does nothing: no status change, no redraw, no command.
        if (fileMovieInfo.url == null) {
            return;
        }
        // Toggles between two states. Any status other than 300 becomes 300 through the setter;
        // status 300 becomes 1 by writing the field directly. Each direction logs its own stats
        // event.
        if (fileMovieInfo.status != 300) {
            StatsTracker.trackDownloadEvent(5, 1);
            movieDownloadRecord.setDownStatus(300);
        } else {
            movieDownloadRecord.downStatus = 1;
            StatsTracker.trackDownloadEvent(6, 1);
        }
        notifyItemChanged(position, 0);
        sendCommandToDownload("STOP_OR_START", fileMovieInfo);
    }

    /**
     * Used when the status is 1. It sets 300 and sends the same toggle command, whose payload
     * still carries status 1 because it was built first.
     */
    private void sendDownloadWattingService(MovieDownloadRecord movieDownloadRecord, int position) {
        FileMovieInfo fileMovieInfo = getFileMovieInfo(movieDownloadRecord);
        movieDownloadRecord.downStatus = 300;
        sendCommandToDownload("STOP_OR_START", fileMovieInfo);
        notifyItemChanged(position, 0);
    }

    private void setDeleteItem(final MovieDownloadRecord movieDownloadRecord, final int position) {
        // finished is true only for status 8 and is passed on to the dialog.
        boolean finished = movieDownloadRecord.getDownStatus() == 8;
        DeleteDialog deleteDialog = new DeleteDialog(context, movieDownloadRecord.getMovie_id(), movieDownloadRecord.title != null ? movieDownloadRecord.title : movieDownloadRecord.fileName, 0, 0, finished);
        deleteDialog.setOnActionListener(new DeleteDialog.OnActionListener() {
            @Override
            public void onMovieSelected(MovieInfo movieInfo) {
            }

            @Override
            public void onDelete() {
                // position is the one captured when the dialog opened. The full refresh rebinds
                // every row, because all positions after it shift down by one.
                DownloadAdapter.this.pdmList.remove(position);
                DownloadAdapter.this.notifyDataSetChanged();
                // The row leaves the list before the service and background deletion start.
                DownloadAdapter.this.sendDeleteFileInfo(movieDownloadRecord);
                StatsTracker.trackDownloadEvent(4, 1);
            }

            @Override
            public void onPriorityDownload() {
                DownloadAdapter.this.sendPriority_Download(movieDownloadRecord, position);
            }
        });
        deleteDialog.show();
    }

    /**
     * Both branches hide the status panel, so a finished card shows only poster and title.
     */
    private void setDownFileType_finish(MovieDownloadRecord movieDownloadRecord, DownloadViewHolder downloadViewHolder) {
        if (movieDownloadRecord.videofrom == 1) {
            downloadViewHolder.statusPanel.setVisibility(View.GONE);
        } else {
            downloadViewHolder.statusPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Speed and percent start hidden on each bind, and only the type 1–3 case with status 2 shows
     * them again. A recycled card therefore never keeps them from an earlier record.
     */
    private void setDownFileType_progress(MovieDownloadRecord movieDownloadRecord, DownloadViewHolder downloadViewHolder) {
        downloadViewHolder.statusPanel.setVisibility(View.VISIBLE);
        downloadViewHolder.speedText.setVisibility(View.GONE);
        downloadViewHolder.percentText.setVisibility(View.GONE);
        long loadingLength = movieDownloadRecord.getLoadingLength();
        long totalSize = movieDownloadRecord.getTotalSize();
        // Division is done in double, so a zero total does not throw. For example, 512 of 2048
        // gives 25.0, formatted with "%.1f". With a zero total, a positive loaded length gives
        // Infinity and shows "100%", while zero loaded gives NaN, which fails the >= test and
        // falls to the stored progress value.
        double percent = Math.abs(((double) loadingLength / totalSize) * 100.0d);
        if (percent >= 100.0d) {
            downloadViewHolder.percentText.setText("100%");
        } else if (totalSize == 0 || totalSize < 0) {
            downloadViewHolder.percentText.setText(movieDownloadRecord.getProgress() + "%");
        } else {
            downloadViewHolder.percentText.setText(StringFormatUtil.format("%.1f", Double.valueOf(percent)) + "%");
        }
        long speed = movieDownloadRecord.getSpeed();
        downloadViewHolder.speedText.setText(DisplayUtil.formatSize(speed) + "/s");
        // The label text is picked by type first and then by status. Any combination not matched
        // here leaves stateText as it was, which on a recycled view is the previous record's text.
        switch (movieDownloadRecord.type) {
            case 1:
            case 2:
            case 3:
                if (movieDownloadRecord.getDownStatus() != 2) {
                    if (movieDownloadRecord.type == 2 || movieDownloadRecord.type == 1) {
                        // For types 1 and 2, statuses 0, 111 and 1 share one label, and every
                        // other status except 2 gets string 293.
                        if (movieDownloadRecord.getDownStatus() != 0 && movieDownloadRecord.getDownStatus() != 111 && movieDownloadRecord.getDownStatus() != 1) {
                            downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(293));
                            return;
                        } else {
                            downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(481));
                            return;
                        }
                    } else if (movieDownloadRecord.getDownStatus() == 1 || movieDownloadRecord.getDownStatus() == 111) {
                        downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(481));
                        return;
                    } else if (movieDownloadRecord.getDownStatus() == 300) {
                        downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(293));
                        return;
                    } else if (movieDownloadRecord.getDownStatus() == 500) {
                        downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(748));
                        return;
                    } else if (movieDownloadRecord.getDownStatus() != 16 && movieDownloadRecord.getDownStatus() != 700) {
                        return;
                    } else {
                        if (TextUtils.isEmpty(movieDownloadRecord.error_Analytical_Info) || !movieDownloadRecord.error_Analytical_Info.contains("No space left on device")) {
                            downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(557));
                            return;
                        } else {
                            downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(752));
                            return;
                        }
                    }
                } else {
                    downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(18));
                    downloadViewHolder.speedText.setVisibility(View.VISIBLE);
                    downloadViewHolder.percentText.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
            case 5:
                downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(557));
                return;
            case 7:
                downloadViewHolder.stateText.setText(LocalizedStrings.getInstance().getString(293));
                return;
            default:
                return;
        }
    }

    /**
     * Only videofrom 0 plays directly and logs a stats event. Every other source opens the detail
     * screen with 0 as the last argument.
     */
    private void setEndClick(MovieDownloadRecord movieDownloadRecord) {
        if (movieDownloadRecord.videofrom == 0) {
            MovieNavigator.playMovie(context, movieDownloadRecord.getMovie_id(), movieDownloadRecord.title, 1, 2, "", "", false);
            StatsTracker.trackDownloadEvent(2, 1);
            return;
        }
        MovieDetailActivity.startMyActivity(context, movieDownloadRecord.getMovie_id(), movieDownloadRecord.title, 0);
    }

    /**
     * The order of tests matters. Type 3 is checked first unless its status is 16, 1 or 500, and
     * those statuses fall through to the status branches below. Later type tests are reached only
     * when no status branch matched.
     */
    private void setProgressClick(MovieDownloadRecord movieDownloadRecord, int position) {
        if (movieDownloadRecord.type == 3 && movieDownloadRecord.getDownStatus() != 16 && movieDownloadRecord.getDownStatus() != 1 && movieDownloadRecord.getDownStatus() != 500) {
            // An already existing file is marked as finished (status 8)
            if (new File(movieDownloadRecord.getAddress()).exists()) {
                // Type 6 with status 8 is written to the database with Replace, so the record is
                // stored as finished and the next tap goes to setEndClick.
                movieDownloadRecord.type = 6;
                movieDownloadRecord.setDownStatus(8);
                LiteOrmHelper.getInstance().update(movieDownloadRecord, ConflictAlgorithm.Replace);
                notifyItemChanged(position, 0);
                return;
            }
            sendDownloadService(movieDownloadRecord, position);
        } else if (movieDownloadRecord.type == 5) {
            movieDownloadRecord.type = 1;
            notifyItemChanged(position, 0);
            MovieDownloadManager.getInstance().startDownload(movieDownloadRecord);
        } else if (movieDownloadRecord.getDownStatus() == 16) {
            sendDownloadErrorService(movieDownloadRecord, position);
        } else if (movieDownloadRecord.getDownStatus() == 1) {
            sendDownloadWattingService(movieDownloadRecord, position);
        } else if (movieDownloadRecord.getDownStatus() == 500) {
            sendDownloadErrorService(movieDownloadRecord, position);
        } else if (movieDownloadRecord.type == 6) {
            movieDownloadRecord.setDownStatus(8);
            notifyItemChanged(position, 0);
        } else if (movieDownloadRecord.type == 1 || movieDownloadRecord.type == 7 || movieDownloadRecord.type == 2) {
            sendDownloadService(movieDownloadRecord, position);
            MovieDownloadManager.getInstance().checkQueue();
            TvDownloadManager.getInstance().checkQueue();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes show up in the next bind.
     */
    public List<MovieDownloadRecord> getData() {
        return this.pdmList;
    }

    @Override
    public int getItemCount() {
        return this.pdmList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        MovieDownloadRecord movieDownloadRecord = this.pdmList.get(position);
        String title = movieDownloadRecord.fileName;
        // Cuts the title at the first ".mp4", or failing that the first ".ts". For example,
        // "film.mp4" shows "film" and "a.ts.mp4" shows "a.ts".
        if (title.contains(".mp4")) {
            title = title.substring(0, title.indexOf(".mp4"));
        } else if (title.contains(".ts")) {
            title = title.substring(0, title.indexOf(".ts"));
        }
        downloadViewHolder.titleText.setText(title);
        // A local thumbnail next to the downloaded file wins; otherwise the remote poster URL is
        // loaded. Both use the same placeholder.
        String thumbnailPath = ThumbnailUtil.getThumbnailPath(new File(movieDownloadRecord.getAddress()));
        if (new File(thumbnailPath).exists()) {
            ImageLoader.loadImage(DisplayUtil.getAppContext(), downloadViewHolder.poster, thumbnailPath, R.mipmap.g24creative_default);
        } else {
            ImageLoader.loadImage(DisplayUtil.getAppContext(), downloadViewHolder.poster, movieDownloadRecord.downPosterUrl, R.mipmap.g24creative_default);
        }
        if (movieDownloadRecord.getDownStatus() == 8) {
            setDownFileType_finish(movieDownloadRecord, downloadViewHolder);
        } else {
            setDownFileType_progress(movieDownloadRecord, downloadViewHolder);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The inflater is created from the activity on the first call and reused for every later
        // row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        return new DownloadViewHolder(this.inflater.inflate(R.layout.m3data_boundary, viewGroup, false));
    }

    /**
     * Public so DeleteDialog's priority callback can reach it. An empty URL first starts the
     * record through MovieDownloadManager, and then the Priority_Download command is sent either
     * way, with the payload built before that start.
     */
    public void sendPriority_Download(MovieDownloadRecord movieDownloadRecord, int position) {
        FileMovieInfo fileMovieInfo = getFileMovieInfo(movieDownloadRecord);
        if (TextUtils.isEmpty(fileMovieInfo.url)) {
            MovieDownloadManager.getInstance().startDownload(movieDownloadRecord);
        }
        Intent intent = new Intent(this.context, DownloadMovieFileService.class);
        intent.setAction("Priority_Download");
        intent.putExtra("FileMovieInfo", fileMovieInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.context.startForegroundService(intent);
        } else {
            this.context.startService(intent);
        }
    }

    /**
     * Swaps the list reference without notifying, so callers must trigger a refresh themselves.
     */
    public void setData(List<MovieDownloadRecord> list) {
        this.pdmList = list;
    }

    /**
     * Inner (non-static) class, because it reads screenWidth, pdmList and the adapter's click
     * handlers.
     */
    private class DownloadViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView poster;
        TextView titleText;
        AppCompatImageView deleteButton;
        LinearLayout statusPanel;
        TextView percentText;
        TextView speedText;
        TextView stateText;
        LinearLayout footerPanel;

        public DownloadViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.dbox);
            poster = view.findViewById(R.id.dhQI);
            titleText = view.findViewById(R.id.dFAw);
            deleteButton = view.findViewById(R.id.daaw);
            statusPanel = view.findViewById(R.id.daSm);
            percentText = view.findViewById(R.id.daKv);
            speedText = view.findViewById(R.id.dbeF);
            stateText = view.findViewById(R.id.dCJY);
            footerPanel = view.findViewById(R.id.dFzv);
            // Three cards per row after 64 pixels of margin, at a 182:268 aspect. For example, a
            // 1080-pixel screen gives a width of (1080 − 64) / 3 = 338 and a height of 338 × 268 /
            // 182 = 497 after integer division.
            int width = (screenWidth - 64) / 3;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (width * 268) / 182;
            container.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = footerPanel.getLayoutParams();
            layoutParams2.width = width;
            // The footer keeps the cell width but sizes its own height.
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            footerPanel.setLayoutParams(layoutParams2);
            // Listeners are attached once per holder, not per bind, so they look the record up
            // when clicked.
            bindClicks();
        }

        private void bindClicks() {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it matches the current layout rather
                    // than the position at bind time.
                    int layoutPosition = getLayoutPosition();
                    MovieDownloadRecord movieDownloadRecord = pdmList.get(layoutPosition);
                    setDeleteItem(movieDownloadRecord, layoutPosition);

                    StatsTracker.trackDownloadEvent(3, 1);
                }
            });
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int layoutPosition = getLayoutPosition();
                    MovieDownloadRecord movieDownloadRecord = pdmList.get(layoutPosition);
                    // Status 8 routes to play or detail; every other status goes to the progress
                    // handler with the row position so it can refresh the card.
                    if (movieDownloadRecord.getDownStatus() == 8) {
                        setEndClick(movieDownloadRecord);
                    } else {
                        setProgressClick(movieDownloadRecord, layoutPosition);

                    }
                }
            });
        }
    }
}
