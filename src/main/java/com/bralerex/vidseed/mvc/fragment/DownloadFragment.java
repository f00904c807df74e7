/*
 * Shows the stored downloads in a grid and polls the database for them: each lazyLoad reloads the
 * list and schedules itself again a second later on the main thread, so the grid follows the
 * progress that download threads store. Polling stops when the page is hidden or its view is
 * destroyed.
 */
package com.bralerex.vidseed.mvc.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;
import com.bralerex.vidseed.ui.adapter.DownloadAdapter;

/**
 * The downloads page: the stored movie and series downloads in a three-column grid, read again
 * about once a second while the page shows.
 */
public class DownloadFragment extends BaseInitialFragment {
    private DownloadAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            lazyLoad();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new DownloadAdapter(mActivity);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void lazyLoad() {
        adapter.setData(LiteOrmHelper.getInstance().query(MovieDownloadRecord.class));
        adapter.notifyDataSetChanged();
        // Removing before posting keeps at most one pending reload, even when lazyLoad runs both
        // from the timer and from a visibility change.
        handler.removeCallbacks(reload);
        handler.postDelayed(reload, 1000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding the page ends the polling; the base class reloads and restarts it once the page
        // is shown again.
        if (!isVisibleToUser) {
            handler.removeCallbacks(reload);
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(reload);
        super.onDestroyView();
    }

    @Override
    public void setViewText() {
    }
}
