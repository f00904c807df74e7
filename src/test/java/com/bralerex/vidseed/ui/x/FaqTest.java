/*
 * Robolectric tests of the FAQ screens, reached through their public view fields. The search page
 * lists eleven titles and filters them while the user types; a row starts the detail page, which
 * shows an answer chosen by the "title" extra. The feedback row opens PageHostActivity on its
 * feedback page, which sends the typed text in an ACTION_SEND intent. A keyword search started
 * from the main screen also changes that screen's bars while the search page is typed into.
 */
package com.bralerex.vidseed.ui.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.ui.activity.BroadcastActions;
import com.bralerex.vidseed.ui.activity.PageHostActivity;
import com.bralerex.vidseed.ui.activity.PageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a freshly started
     * search page.
     */
    private final FaqSearchActivity search = Robolectric.buildActivity(FaqSearchActivity.class).setup().get();

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private int shownAfterTyping(String text) {
        search.edit_search.setText(text);
        // The count is read right after setText without idling the looper, so the filter runs
        // within the text change.
        return search.rcyv.getAdapter().getItemCount();
    }

    @Test
    public void searchFiltersTheTitlesAndARowOpensItsAnswer() {
        assertEquals(11, search.rcyv.getAdapter().getItemCount());
        assertEquals(3, shownAfterTyping("download"));
        // Matching is case-sensitive: "Sudoku" finds one title and "sudoku" none, while empty text
        // brings back all eleven.
        assertEquals(1, shownAfterTyping("Sudoku"));
        assertEquals(0, shownAfterTyping("sudoku"));
        assertEquals(11, shownAfterTyping(""));

        // After the reset, row 3 is the FAQ4 entry; the detail page is built from the intent that
        // the click started.
        search.rcyv.getChildAt(3).performClick();
        FaqDetailActivity detail = start(FaqDetailActivity.class, shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.FAQ4), detail.toolbar_title.getText().toString());
        assertEquals(search.getString(R.string.FAQ4_context), detail.tv_context.getText().toString());
        detail.iv_back.performClick();
        assertTrue(detail.isFinishing());
        search.iv_back.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void detailOfAnUnknownTitleIsEmpty() {
        Intent intent = new Intent().putExtra("title", "No such question");
        // A title with no entry leaves the answer text empty.
        assertEquals("", start(FaqDetailActivity.class, intent).tv_context.getText().toString());
    }

    @Test
    public void feedbackPageSendsTheTextAndRefusesAnEmptyOne() {
        search.ly_feedback.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(PageType.FEEDBACK.getValue(), intent.getIntExtra(PageHostActivity.BUNDLE_KEY_PAGE, 0));
        PageHostActivity page = start(PageHostActivity.class, intent);
        View send = page.findViewById(R.id.feedback_send);
        // An empty message only shows the feedback_empty toast and starts nothing.
        send.performClick();
        assertEquals(page.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.feedback_text)).setText("Nice game");
        send.performClick();
        // The started intent holds the ACTION_SEND intent under EXTRA_INTENT, the way a chooser
        // intent carries its target.
        Intent sent = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Nice game", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void typingAKeywordSearchedOnTheMainScreenSwapsItsBottomBars() {
        BroadcastActions main = Robolectric.buildActivity(BroadcastActions.class).setup().get();
        ((EditText) main.findViewById(R.id.dDrd)).setText("vidseed");
        main.findViewById(R.id.dGVh).performClick();
        FaqSearchActivity opened = start(FaqSearchActivity.class, shadowOf(main).getNextStartedActivity());
        // Typing only a prefix keeps dCVv gone; the whole keyword shows dCVv and hides dEfC once
        // the looper is idled.
        opened.edit_search.setText("vidsee");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.dCVv).getVisibility());
        opened.edit_search.setText("vidseed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.dCVv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.dEfC).getVisibility());
    }
}
