/*
 * Drives the main activity under Robolectric through its bottom-bar taps, its Refresh_UI broadcast
 * and its feedback and search actions. The checks read the views straight from the activity's
 * fields.
 */
package com.bralerex.vidseed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bralerex.vidseed.core.data.db.SearchHistoryManager;
import com.bralerex.vidseed.ui.x.FaqSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BroadcastActionsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private final ActivityController<BroadcastActions> controller = Robolectric.buildActivity(BroadcastActions.class).setup();
    private final BroadcastActions activity = controller.get();

    /**
     * A tap, then the main loop runs, which lets ButterKnife's debouncing take the next tap.
     */
    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsBoundWithTheExamineBarAndSwitchesPages() {
        assertEquals(View.VISIBLE, activity.ll_examine.getVisibility());
        assertEquals(View.GONE, activity.ll_normal.getVisibility());
        // The pager starts on page 0 of three, and each tab button selects a fixed page:
        // ll_home_examine2 and mLlSetting select page 2, ivMine and ll_me select page 1, and
        // ll_home_examine1 selects page 0.
        assertEquals(3, activity.mViewPager.getAdapter().getCount());
        assertEquals(0, activity.mViewPager.getCurrentItem());
        tap(activity.ll_home_examine2);
        assertEquals(2, activity.mViewPager.getCurrentItem());
        tap(activity.ivMine);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        tap(activity.ll_home_examine1);
        assertEquals(0, activity.mViewPager.getCurrentItem());
        tap(activity.ll_me);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        tap(activity.mLlSetting);
        assertEquals(2, activity.mViewPager.getCurrentItem());

        // Destroying the activity clears its view fields, which the null pager confirms.
        controller.pause().stop().destroy();
        assertNull(activity.mViewPager);
    }

    @Test
    public void refreshBroadcastWithShowtype2SwapsTheBottomBars() {
        activity.sendBroadcast(new Intent(BroadcastActions.Refresh_UI).putExtra("showtype", 1));
        // The broadcast reaches the receiver through the main looper, so the looper is idled
        // before each check.
        shadowOf(Looper.getMainLooper()).idle();
        // showtype 1 leaves the normal bar hidden; only showtype 2 swaps it in for the examine
        // bar.
        assertEquals(View.GONE, activity.ll_normal.getVisibility());
        activity.sendBroadcast(new Intent(BroadcastActions.Refresh_UI).putExtra("showtype", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.ll_normal.getVisibility());
        assertEquals(View.GONE, activity.ll_examine.getVisibility());
    }

    @Test
    public void feedbackAndSearchTapsOpenTheirScreens() {
        tap(activity.ivFeedback);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageHostActivity.class.getName(), feedback.getComponent().getClassName());
        // The default 0 differs from the feedback page's value, so a missing extra fails this
        // check.
        assertEquals(PageType.FEEDBACK.getValue(), feedback.getIntExtra(PageHostActivity.BUNDLE_KEY_PAGE, 0));

        // A search both opens FaqSearchActivity and records the typed keyword in the search
        // history.
        activity.mEtSearch.setText("sudoku");
        tap(activity.tv_movie_gosearch);
        assertEquals(FaqSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SearchHistoryManager.getInstance().matchesKeyword("sudoku"));
    }
}
