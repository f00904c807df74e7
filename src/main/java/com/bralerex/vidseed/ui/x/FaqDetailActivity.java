/*
 * Shows the answer text for one FAQ entry, chosen by the title passed in the "title" intent extra.
 * onCreate reads that extra into the title field and then calls initview. initview hides ly_all,
 * makes the back view close the page, shows the title in the toolbar and fills tv_context with the
 * answer whose title string equals it. A title that matches none of the eleven FAQ titles leaves
 * the answer area empty.
 */
package com.bralerex.vidseed.ui.x;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;
import com.bralerex.vidseed.util.DisplayUtil;

public class FaqDetailActivity extends BaseActivity {
    @BindView(R.id.dgGs)
    View ly_all;
    @BindView(R.id.dBnL)
    View iv_back;
    @BindView(R.id.dDHj)
    TextView toolbar_title;
    @BindView(R.id.dejE)
    TextView tv_context;

    /**
     * Set in onCreate before initview reads it, and null when the extra is missing.
     */
    private String title;
    private Context context = this;

    private void initview() {

        // Nothing else in this class changes ly_all's visibility, so it stays hidden for the life
        // of the page.
        ly_all.setVisibility(View.GONE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        toolbar_title.setText(title);

        // The eleven titles are read again on each call, and the incoming title must equal one of
        // them exactly, character for character, for its answer to be picked.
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


        // The last matching title wins
        String answer = "";
        // All eleven checks run with no early exit. If FAQ3 and FAQ7 had the same text,
        // FAQ7_context would be shown, and with no match answer stays "".
        if (TextUtils.equals(title, FAQ1)) answer = DisplayUtil.getString(R.string.FAQ1_context);
        if (TextUtils.equals(title, FAQ2)) answer = DisplayUtil.getString(R.string.FAQ2_context);
        if (TextUtils.equals(title, FAQ3)) answer = DisplayUtil.getString(R.string.FAQ3_context);
        if (TextUtils.equals(title, FAQ4)) answer = DisplayUtil.getString(R.string.FAQ4_context);
        if (TextUtils.equals(title, FAQ5)) answer = DisplayUtil.getString(R.string.FAQ5_context);
        if (TextUtils.equals(title, FAQ6)) answer = DisplayUtil.getString(R.string.FAQ6_context);
        if (TextUtils.equals(title, FAQ7)) answer = DisplayUtil.getString(R.string.FAQ7_context);
        if (TextUtils.equals(title, FAQ8)) answer = DisplayUtil.getString(R.string.FAQ8_context);
        if (TextUtils.equals(title, FAQ9)) answer = DisplayUtil.getString(R.string.FAQ9_context);
        if (TextUtils.equals(title, FAQ10)) answer = DisplayUtil.getString(R.string.FAQ10_context);
        if (TextUtils.equals(title, FAQ11)) answer = DisplayUtil.getString(R.string.FAQ11_context);

        tv_context.setText(answer);

    }


    /**
     * title is sent as the "title" extra. It must equal one of the FAQ title strings for any
     * body text to show.
     */
    public static void startMyActivity(Context mcontext, String title) {
        Intent intent = new Intent(mcontext, FaqDetailActivity.class);
        intent.putExtra("title", title);
        mcontext.startActivity(intent);

    }


    @Override
    protected void setViewText() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the four ids bound above, or binding fails.
        return R.layout.y19selected_hangman;
    }

    @Override
    protected String pageName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null if the caller did not go through startMyActivity.
        title = intent.getStringExtra("title");


        // initview dereferences the bound view fields and uses title, so it has to run after title
        // is read and after the views are bound.
        initview();
    }


}
