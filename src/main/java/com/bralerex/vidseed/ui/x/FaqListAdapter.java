/*
 * Shows FAQ titles in a RecyclerView, one row per title, and opens FaqDetailActivity with the
 * tapped title. setDatas copies the titles into the adapter's own list but does not notify the
 * view, so callers call notifyDataSetChanged afterwards. Every row uses the same layout and the
 * same holder type. onCreateViewHolder inflates the row through a LayoutInflater it creates once,
 * and onBindViewHolder fills the row's text and click action.
 */
package com.bralerex.vidseed.ui.x;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> datas = new ArrayList<>();
    private Context context;
    private final int screenWidth;
    private LayoutInflater inflater;

    public FaqListAdapter(Context context) {
        this.context = context;
        screenWidth= DisplayUtils.getScreenWidth(context);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default view type is used for every position, so all rows share one holder kind.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a FaqViewHolder, so this check guards against
        // holders from elsewhere.
        if(holder instanceof FaqViewHolder){
            setHolder_SearHolder((FaqViewHolder) holder,position);
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater==null){
            // The inflater is built on first use and then reused for later rows.
            inflater=LayoutInflater.from(context);
        }
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view= inflater.inflate(R.layout.a20cheeks_ease,parent,false);

        return new FaqViewHolder(view);
    }
    private void setHolder_SearHolder(FaqViewHolder holder,final int position){
        final String title=datas.get(position);

        holder.titleView.setText(title);
        // The listener is set again on each bind, so a recycled row opens the title it now shows
        // rather than an older one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqDetailActivity.startMyActivity(context,title);
            }
        });

    }




    public void setDatas(List<String> titles) {
        // A null list is ignored and the current rows are kept. Otherwise the contents are copied,
        // so later changes to the caller's list show only after another setDatas.
        if(titles!=null){
            datas.clear();
            datas.addAll(titles);
        }
    }


    private class FaqViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;

        public FaqViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(R.id.dejE);
        }
    }


}
