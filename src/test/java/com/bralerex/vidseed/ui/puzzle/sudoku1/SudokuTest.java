/*
 * Robolectric tests that drive the sudoku game only through its views, its dialogs and the player
 * it keeps in a static field. A main screen starts the search page or a GameActivity, passing the
 * level in a "difficulty" extra where -1 continues the saved game. The game lays out 81 cells,
 * leaves its open cells blank and opens a picker dialog when a blank cell is tapped. The helpers
 * read cells by their row-major index and decide whether two cells are peers by row, column or 3x3
 * box, which the tests use to check each grid and each picker.
 */
package com.bralerex.vidseed.ui.puzzle.sudoku1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.ui.activity.BroadcastActions;
import com.bralerex.vidseed.ui.x.FaqSearchActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SudokuTest {
    /**
     * Picker button ids in digit order: the tests use BUTTONS[v - 1] as the button for digit v.
     */
    private static final int[] BUTTONS = {R.id.dGzp, R.id.dhAU, R.id.dhAa, R.id.dGXY, R.id.dGXi, R.id.dGYo, R.id.dGys, R.id.dhDi, R.id.deZx};

    @Before
    public void letTheHostPlayTheTrack() {
        // Every data source reports a 500 ms track with no preparation delay, so the game's
        // MediaPlayer can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(500, 0);
            }
        });
    }

    private static ActivityController<GameActivity> game(int difficulty) {
        // Runs GameActivity through create, start and resume with the level in the "difficulty"
        // extra: the tests pass 0 to 2 for a new game and -1 to continue the saved one.
        return Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("difficulty", difficulty)).setup();
    }

    private static TextView cell(Activity game, int cell) {
        // Cell indexes run row by row, 0 to 80, as the children of the grid view, which is the
        // order peers() assumes.
        return (TextView) ((ViewGroup) game.findViewById(R.id.game_grid)).getChildAt(cell);
    }

    private static List<Integer> openCells(Activity game) {
        List<Integer> open = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            // An open cell is one that shows no text.
            if (cell(game, i).getText().length() == 0) {
                open.add(i);
            }
        }
        return open;
    }

    private static boolean peers(int a, int b) {
        // Row is a/9, column a%9, band a/27 and stack a%9/3; for example cells 10 and 20 share
        // band 0 and stack 0 and are peers. A cell is its own peer, so callers skip the equal
        // index.
        return a / 9 == b / 9 || a % 9 == b % 9 || (a / 27 == b / 27 && a % 9 / 3 == b % 9 / 3);
    }

    private static Dialog tap(Activity game, int cell) {
        cell(game, cell).performClick();
        // Gives the latest dialog that the shadow recorded, which is a new picker only if the
        // click opened one; a tap on a given cell leaves the earlier dialog in place.
        return ShadowDialog.getLatestDialog();
    }

    private static MediaPlayer music() throws ReflectiveOperationException {
        // Reads MusicPlayer's private static "player" by reflection; the tests expect null once
        // the music has stopped.
        java.lang.reflect.Field player = MusicPlayer.class.getDeclaredField("player");
        player.setAccessible(true);
        return (MediaPlayer) player.get(null);
    }

    @Test
    public void menuOpensTheSearchTheSavedGameAndANewGameAtTheChosenLevel() {
        BroadcastActions main = Robolectric.buildActivity(BroadcastActions.class).setup().get();
        // The deUQ button starts the FAQ search page.
        main.findViewById(R.id.deUQ).performClick();
        assertEquals(FaqSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.dCia).performClick();
        // The dCia button continues the saved game, so its intent carries difficulty -1.
        assertEquals(-1, shadowOf(main).getNextStartedActivity().getIntExtra("difficulty", 0));
        main.findViewById(R.id.dDwA).performClick();
        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, levels.getListView().getCount());
        // The dDwA button lists three levels, and the chosen item's position becomes the
        // difficulty.
        shadowOf(levels).clickOnItem(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("difficulty", 0));
    }

    @Test
    public void eachLevelOpensItsNumberOfCellsInAValidGrid() {
        // Blank cells expected for levels 0, 1 and 2.
        int[] open = {30, 40, 50};
        for (int level = 0; level < 3; level++) {
            GameActivity game = game(level).get();
            assertEquals(open[level], openCells(game).size());
            for (int a = 0; a < 81; a++) {
                for (int b = a + 1; b < 81; b++) {
                    // Checks each pair of peers whose first cell is filled; a blank second cell
                    // gives "", which never equals a digit, so only a repeated digit fails.
                    if (peers(a, b) && cell(game, a).length() > 0) {
                        assertNotEquals(cell(game, a).getText().toString(), cell(game, b).getText().toString());
                    }
                }
            }
        }
    }

    @Test
    public void pickerFillsAndClearsAnOpenCellAndHidesThePeersValuesWithHintsOn() {
        GameActivity game = game(0).get();
        int open = openCells(game).get(0);
        Dialog picker = tap(game, open);
        int shown = -1;
        for (int value = 1; value <= 9; value++) {
            boolean used = false;
            for (int i = 0; i < 81; i++) {
                // A digit counts as used when any other peer of the open cell shows it; with hints
                // on, its button must be hidden.
                used |= i != open && peers(i, open) && cell(game, i).getText().toString().equals(String.valueOf(value));
            }
            assertEquals(used ? View.INVISIBLE : View.VISIBLE, picker.findViewById(BUTTONS[value - 1]).getVisibility());
            if (!used) {
                // Ends as the largest digit that no peer holds, which is then picked.
                shown = value;
            }
        }
        picker.findViewById(BUTTONS[shown - 1]).performClick();
        assertFalse(picker.isShowing());
        assertEquals(String.valueOf(shown), cell(game, open).getText().toString());
        // The deYj button in the picker clears the cell.
        tap(game, open).findViewById(R.id.deYj).performClick();
        assertEquals("", cell(game, open).getText().toString());
        // Space on a keyboard (out of touch mode) clears a filled cell: no button takes the key first
        tap(game, open).findViewById(BUTTONS[shown - 1]).performClick();
        // Out of touch mode the dialog's views can take focus; idling the main looper runs the
        // posted work before the keys are sent.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Dialog filled = tap(game, open);
        shadowOf(Looper.getMainLooper()).idle();
        filled.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
        filled.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE));
        assertEquals("", cell(game, open).getText().toString());

        Dialog latest = ShadowDialog.getLatestDialog();
        int given = 0;
        // Walks to the first index that is not open, that is, a given cell.
        while (openCells(game).contains(given)) {
            given++;
        }
        // Tapping a given cell opens no picker, so the latest dialog stays the same.
        assertEquals(latest, tap(game, given));

        // With "hints" false in the default preferences, the picker hides no digit.
        PreferenceManager.getDefaultSharedPreferences(game).edit().putBoolean("hints", false).apply();
        picker = tap(game, open);
        for (int button : BUTTONS) {
            assertEquals(View.VISIBLE, picker.findViewById(button).getVisibility());
        }
    }

    @Test
    public void aRotationAndContinueRestoreTheSavedGridAndAFullValidGridIsSolved() {
        ActivityController<GameActivity> first = game(2);
        Dialog picker = tap(first.get(), openCells(first.get()).get(0));
        int value = 1;
        while (picker.findViewById(BUTTONS[value - 1]).getVisibility() != View.VISIBLE) {
            value++;
        }
        // Picks the lowest digit that the picker shows, so the move is legal.
        picker.findViewById(BUTTONS[value - 1]).performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            texts.add(cell(first.get(), i).getText().toString());
        }
        // recreate() rebuilds the activity as a rotation would, and the grid must come back the
        // same.
        first.recreate();
        for (int i = 0; i < 81; i++) {
            assertEquals(texts.get(i), cell(first.get(), i).getText().toString());
        }
        // Pausing and stopping saves the grid, which a new game started with -1 then loads.
        first.pause().stop();
        GameActivity continued = game(-1).get();
        for (int i = 0; i < 81; i++) {
            assertEquals(texts.get(i), cell(continued, i).getText().toString());
        }

        StringBuilder grid = new StringBuilder("0");
        StringBuilder givens = new StringBuilder("0");
        for (int i = 1; i < 81; i++) {
            // Value (3*row + band + column) % 9 + 1 gives a valid full grid: row 0 reads 1 to 9,
            // row 1 starts at 4, and row 3 starts at 2. Cell 0 would hold 1, but it is saved as
            // "0", and its givens flag is '0' while every other flag is '1'.
            grid.append((i / 9 * 3 + i / 27 + i % 9) % 9 + 1);
            givens.append('1');
        }
        // Writes the layout straight into the "sudoku" preferences under "grid" and "givens", the
        // keys that a continued game reads.
        continued.getSharedPreferences("sudoku", 0).edit().putString("grid", grid.toString()).putString("givens", givens.toString()).apply();
        GameActivity almost = game(-1).get();
        TextView status = almost.findViewById(R.id.game_status);
        assertEquals("", status.getText().toString());
        // Putting 1 into cell 0 completes the grid, and the status then shows the solved text.
        tap(almost, 0).findViewById(BUTTONS[0]).performClick();
        assertEquals(almost.getString(R.string.solved), status.getText().toString());
    }

    @Test
    public void musicPlaysWhileTheGameShowsUnlessTheSettingsPageSwitchedItOff() throws Exception {
        ActivityController<GameActivity> game = game(0);
        // Setting up a game starts the music, and pausing it drops the static player to null.
        assertTrue(music().isPlaying());
        game.pause();
        assertNull(music());

        BroadcastActions main = Robolectric.buildActivity(BroadcastActions.class).setup().get();
        // The dFnR button opens the settings page; the looper is idled so the page is laid out
        // before its switches are read.
        main.findViewById(R.id.dFnR).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton musicSwitch = main.findViewById(R.id.music_switch);
        // The music and hints switches are both on when nothing has been saved.
        assertTrue(musicSwitch.isChecked());
        assertTrue(((CompoundButton) main.findViewById(R.id.hints_switch)).isChecked());
        musicSwitch.performClick();
        assertFalse(Settings.isMusicEnabled(main));
        // With music switched off, a new game starts no player.
        game(0);
        assertNull(music());
    }

    @Test
    public void pickerIgnoresTheKeysAndHidesTheButtonsOfGivenValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> picked = new ArrayList<>();
        TileSelectionListener listener = new TileSelectionListener() {
            @Override
            public void setSelectedTile(int tile) {
                picked.add(tile);
            }
        };
        // A picker is built directly with the digits to hide: 5 and 9 hide their buttons, and 0
        // hides none.
        TilePickerDialog picker = new TilePickerDialog(activity, new int[]{5, 0, 9}, listener);
        picker.show();
        assertEquals(View.INVISIBLE, picker.findViewById(BUTTONS[4]).getVisibility());
        assertEquals(View.INVISIBLE, picker.findViewById(BUTTONS[8]).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(BUTTONS[0]).getVisibility());
        // onKeyDown consumes every key. The hidden digit 5 reports nothing, 3 reports 3 and space
        // reports 0 to clear, so only [3, 0] reach the listener.
        assertTrue(picker.onKeyDown(KeyEvent.KEYCODE_5, null));
        assertTrue(picker.onKeyDown(KeyEvent.KEYCODE_3, null));
        assertTrue(picker.onKeyDown(KeyEvent.KEYCODE_SPACE, null));
        assertEquals(List.of(3, 0), picked);

        // An empty array hides no button; a click reports its digit and closes the dialog.
        TilePickerDialog noHints = new TilePickerDialog(activity, new int[0], listener);
        noHints.show();
        noHints.findViewById(BUTTONS[4]).performClick();
        assertEquals(List.of(3, 0, 5), picked);
        assertFalse(noHints.isShowing());
    }
}
