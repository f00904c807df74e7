package com.bralerex.vidseed.ui.x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;
import com.bralerex.vidseed.core.data.db.SearchHistoryManager;
import com.bralerex.vidseed.ui.activity.PageHostActivity;
import com.bralerex.vidseed.ui.activity.PageType;
import com.bralerex.vidseed.ui.activity.BroadcastActions;
import com.bralerex.vidseed.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a searchable list of the eleven FAQ titles, along with a back button and an entry to the
 * feedback page. onCreate calls initview, which creates the adapter and the listeners, before
 * setdata, which fills datalist and hands it to that adapter; setdata uses mAdapter, so that order
 * is required. Each edit to the search box rebuilds filteredList from datalist by substring match
 * and passes it to the adapter. It also sends a refresh broadcast when the search history manager
 * matches the typed text. Tapping a row opens FaqDetailActivity through FaqListAdapter.
 */
public class FaqSearchActivity extends BaseActivity {
    @BindView(R.id.dBnL)
    ImageView iv_back;
    @BindView(R.id.dhGR)
    EditText edit_search;
    @BindView(R.id.detF)
    LinearLayout ly_feedback;
    @BindView(R.id.dczQ)
    RecyclerView rcyv;

    private Context context = this;
    /**
     * datalist holds every FAQ title in display order. filteredList is the subset shown
     * while searching.
     */
    private List<String> datalist = new ArrayList<>();
    private List<String> filteredList = new ArrayList<>();
    private FaqListAdapter mAdapter;

    private void gotoFeedback() {

        // Opens PageHostActivity, which picks its page from the FEEDBACK value stored under
        // "BUNDLE_KEY_PAGE".
        Intent intent = new Intent(context, PageHostActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", PageType.FEEDBACK.getValue());
        context.startActivity(intent);

    }

    private void initview() {
        // The adapter is created here and filled later in setdata.
        mAdapter = new FaqListAdapter(context);
        rcyv.setLayoutManager(new LinearLayoutManager(context));
        rcyv.setAdapter(mAdapter);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ly_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFeedback();
            }
        });


        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing and reusing filteredList is fine because setDatas copies its contents
                // into the adapter.
                filteredList.clear();

                // This check runs on every edit, apart from the filtering below. A match sends a
                // Refresh_UI broadcast with showtype 2 but does not stop the filtering.
                if (SearchHistoryManager.getInstance().matchesKeyword(s.toString())) {

                    Intent intent = new Intent();
                    intent.setAction(BroadcastActions.Refresh_UI);
                    intent.putExtra("showtype", 2);
                    sendBroadcast(intent);

                }

                // contains is case-sensitive, and an empty key matches every title. Clearing the
                // box therefore shows all eleven again, while a key found in no title empties the
                // list.
                String key = s.toString();
                for (int i = 0; i < datalist.size(); i++) {
                    String value = datalist.get(i);
                    if (value.contains(key)) {
                        filteredList.add(value);
                    }
                }
                // setDatas does not notify the RecyclerView, so the refresh call that follows is
                // needed.
                mAdapter.setDatas(filteredList);
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    private void setdata() {
        String FAQ1 = DisplayUtil.getString(R.string.FAQ1);
        String FAQ2 = DisplayUtil.getString(R.string.FAQ2);
        String FAQ3 = DisplayUtil.getString(R.string.FAQ3);
        String FAQ4 = DisplayUtil.getString(R.string.FAQ4);
        String FAQ5 = DisplayUtil.getString(R.string.FAQ5);
        String FAQ6 = DisplayUtil.getString(R.string.FAQ6);
        String FAQ7 = DisplayUtil.getString(R.string.FAQ7);
        String FAQ8 = DisplayUtil.getString(R.string.FAQ8);
        String FAQ9 = DisplayUtil.getString(R.string.FAQ9);
        String FAQ10 = DisplayUtil.getString(R.string.FAQ10);
        String FAQ11 = DisplayUtil.getString(R.string.FAQ11);

        // The order added here is the order shown when the search box is empty.
        datalist.add(FAQ1);
        datalist.add(FAQ2);
        datalist.add(FAQ3);
        datalist.add(FAQ4);
        datalist.add(FAQ5);
        datalist.add(FAQ6);
        datalist.add(FAQ7);
        datalist.add(FAQ8);
        datalist.add(FAQ9);
        datalist.add(FAQ10);
        datalist.add(FAQ11);

        // Without this call the list would stay blank until the first edit to the search box.
        mAdapter.setDatas(datalist);
        mAdapter.notifyDataSetChanged();

    }


    public static void startMyActivity(Context mcontext) {
        Intent intent = new Intent(mcontext, FaqSearchActivity.class);
        mcontext.startActivity(intent);

    }


    @Override
    protected void setViewText() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.x21view_referer;
    }

    @Override
    protected String pageName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initview must run first, because setdata uses mAdapter, which initview creates.
        initview();

        setdata();


    }
}
