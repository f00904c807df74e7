package com.bralerex.vidseed.mvc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerex.vidseed.data.bean.MovieDownloadRecord;
import com.bralerex.vidseed.data.db.LiteOrmHelper;
import com.bralerex.vidseed.ui.adapter.DownloadAdapter;

/**
 * The downloads page: the stored movie and series downloads in a three-column grid.
 */
public class DownloadFragment extends BaseInitialFragment {
    private DownloadAdapter adapter;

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
    }

    @Override
    public void setViewText() {
    }
}
