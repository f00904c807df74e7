/*
 * The main screen binds its views through BaseActivity, builds its three page fragments with the
 * activity and hosts them in a pager whose adapter adds each fragment on first request and never
 * removes it. Page changes go through showPage, which moves the pager and sets every page's
 * visibility hint, so only the shown page runs its lazyLoad. onAction and onClickListener map view
 * ids to pages, while the search and feedback handlers open other screens. A Refresh_UI receiver,
 * registered in onCreate and unregistered in onDestroy, swaps the bottom bar.
 */
package com.bralerex.vidseed.ui.activity;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;
import com.bralerex.vidseed.core.data.db.SearchHistoryManager;
import com.bralerex.vidseed.mvc.fragment.BaseInitialFragment;
import com.bralerex.vidseed.mvc.fragment.DownloadFragment;
import com.bralerex.vidseed.ui.puzzle.sudoku1.SettingsFragment;
import com.bralerex.vidseed.ui.puzzle.sudoku1.SudokuMenuFragment;
import com.bralerex.vidseed.ui.widget.ClearEditText;
import com.bralerex.vidseed.ui.widget.NoScrollViewPager;
import com.bralerex.vidseed.ui.x.FaqSearchActivity;
import com.bralerex.vidseed.view.ScrollTextView;

/**
 * The main screen: a top bar with the search box, the pager of pages (0 the sudoku menu, 1 the
 * downloads, 2 the settings) and a bottom bar that switches them. The examine bottom bar shows
 * first; a Refresh_UI broadcast with showtype 2 swaps in the normal one.
 */
public class BroadcastActions extends BaseActivity {
    /**
     * Because the receiver is registered as not exported, only broadcasts sent from within this
     * app reach it.
     */
    public static final String Refresh_UI = "com.bralerex.vidseed.Refresh_UI";

    /**
     * These views are filled by the binding that BaseActivity.onCreate runs, so they may be read
     * only after super.onCreate has returned.
     */
    TextView title;
    TextView toolbar_title2;
    View ly_toolbar_title2;
    LinearLayout mTvGoSearch;
    RelativeLayout mLlSetting;
    RelativeLayout mRlTv;
    RelativeLayout fl_record;
    TextView tv_record_txt;
    TextView tv_record_go;
    NoScrollViewPager mViewPager;
    FrameLayout fl_notice;
    ImageView me;
    ImageView action_setting;
    ImageView action_tv;
    LinearLayout mIvIconTask;
    ImageView iv_icon_adtime;
    TextView mTvMsgBox;
    TextView tv_message_size;
    TextView tv_search_hint;
    LinearLayout mLlSearch;
    RelativeLayout mRlRight;
    ImageView ivFeedback;
    TextView tv_mine;
    TextView tv_tv;
    TextView tv_remove;
    TextView tv_setting;
    TextView tv_main_search;
    View view_down_dot;
    ClearEditText mEtSearch;
    ImageView ivMine;
    ImageView action_remove;
    ImageView iv_icon_setting;
    RelativeLayout rl_no_ads;
    RelativeLayout ll_me;
    RelativeLayout rl_radio_screen;
    ScrollTextView sc_scrolltextview;
    RelativeLayout rl_home_movie;
    ImageView action_home_movie;
    LinearLayout iv_movie_screen;
    TextView tv_home_movie;
    TextView tv_filter;
    LinearLayout tv_movie_gosearch;
    Button btn_retry;
    LinearLayout ll_normal;
    LinearLayout ll_examine;
    LinearLayout ll_home_examine1;
    ImageView action_home_examine1;
    TextView tv_home_examine1;
    LinearLayout ll_home_examine2;
    ImageView action_home_examine2;
    ImageView iv_movie_tv_history;
    TextView tv_home_examine2;
    View ll_botton_view;
    TextView tvMeDownedNew;

    /**
     * The array order fixes the page numbers used by showPage and the click handlers; a recreated
     * activity gets new fragments.
     */
    private final BaseInitialFragment[] pages = {
            SudokuMenuFragment.newInstance(), new DownloadFragment(), new SettingsFragment()};

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other showtype, or none (read as 0), leaves the bars as they are; nothing in
            // this class shows the examine bar again.
            if (intent.getIntExtra("showtype", 0) == 2) {
                ll_normal.setVisibility(View.VISIBLE);
                ll_examine.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The pages are built anew, so the FragmentManager restores none of the old ones
        super.onCreate(null);
        // Set before the adapter, the hints decide the first load: page 0 gets true and the others
        // false, so when the fragments are added only the sudoku menu runs lazyLoad from
        // onActivityCreated.
        showPage(0);
        // With the limit equal to the page count, the pager instantiates all three pages at once
        // rather than only the neighbours of the current one.
        mViewPager.setOffscreenPageLimit(pages.length);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A fragment matches only the view it created; one whose view does not exist yet
                // matches nothing.
                return ((Fragment) object).getView() == view;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds each fragment only once; commitNowAllowingStateLoss runs the add at once,
                // so its view exists before isViewFromObject compares it, and does not throw when
                // the state has already been saved.
                if (!pages[position].isAdded()) {
                    getFragmentManager().beginTransaction().add(container.getId(), pages[position]).commitNowAllowingStateLoss();
                }
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // All pages stay added: the offscreen limit covers them all.
            }
        });
        registerReceiver(refreshReceiver, new IntentFilter(Refresh_UI), RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The pager comes back to the page it showed, which is then shown, so it loads
        showPage(mViewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate and runs before super.onDestroy unbinds the views
        // that the receiver touches.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Moves the pager without animation and gives only the chosen page a true hint; once a page's
     * view exists, that hint makes it reload, so showing a page always refreshes it. Example:
     * showPage(1) hides pages 0 and 2, stops nothing on them but the downloads page reloads and
     * starts polling, and a later showPage(0) stops that polling.
     */
    private void showPage(int page) {
        mViewPager.setCurrentItem(page, false);
        for (int i = 0; i < pages.length; i++) {
            pages[i].setUserVisibleHint(i == page);
        }
    }

    public void onAction(View view) {
        // One id leads to the sudoku menu (0), two to the settings (2) and three to the downloads
        // (1); any other id does nothing.
        switch (view.getId()) {
            case R.id.dFNn:
                showPage(0);
                break;
            case R.id.dFnR:
            case R.id.dFCt:
                showPage(2);
                break;
            case R.id.dBvT:
            case R.id.dfOd:
            case R.id.dhBd:
                showPage(1);
                break;
        }
    }

    public void onClickListener(View view) {
        // Another set of ids: one opens the downloads, one the settings, and the third refreshes
        // the page already shown without moving the pager.
        switch (view.getId()) {
            case R.id.dENk:
                showPage(1);
                break;
            case R.id.dhOp:
                showPage(2);
                break;
            case R.id.ddlJ:
                // Showing the shown page again runs its lazyLoad again.
                pages[mViewPager.getCurrentItem()].setUserVisibleHint(true);
                break;
        }
    }

    public void onMainClick(View view) {
    }

    public void onViewAdTime() {
    }

    public void onViewTask() {
    }

    public void onfeedBackClickd() {
        // PageHostActivity finishes at once unless this extra carries PageType.FEEDBACK's value.
        Intent intent = new Intent(this, PageHostActivity.class);
        intent.putExtra(PageHostActivity.BUNDLE_KEY_PAGE, PageType.FEEDBACK.getValue());
        startActivity(intent);
    }

    /**
     * A non-empty keyword is added to the kept history before the search screen opens; the keyword
     * itself is not handed to that screen, and an empty box still opens it.
     */
    public void goSearchMovie() {
        String keyword = mEtSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            SearchHistoryManager.getInstance().addKeyword(keyword);
        }
        FaqSearchActivity.startMyActivity(this);
    }

    @Override
    protected void setViewText() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String pageName() {
        return null;
    }
}
