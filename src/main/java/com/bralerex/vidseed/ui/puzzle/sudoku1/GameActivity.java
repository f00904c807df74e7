package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;
import com.bralerex.vidseed.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The Sudoku game. The "difficulty" extra is an index of R.array.difficulty for a new game, or -1
 * to continue the saved game (a new game at the first level when none is saved); a recreated
 * screen, as after a rotation, continues the saved game too. Givens are
 * fixed; a tap on another cell opens TilePickerDialog, whose choice fills the cell. The grid is
 * saved when the screen pauses, and music plays while it shows.
 */
public class GameActivity extends BaseActivity implements TileSelectionListener {
	private static final String PREFERENCES = "sudoku";
	/*
	 * Open cells at each level of R.array.difficulty
	 */
	private static final int[] OPEN_CELLS = { 30, 40, 50 };

	/*
	 * Cell i is row i / 9, column i % 9; 0 is an empty cell
	 */
	private final int[] grid = new int[ 81 ];
	private final boolean[] given = new boolean[ 81 ];
	private final TextView[] cells = new TextView[ 81 ];
	private TextView status;
	private int selectedCell;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int difficulty = getIntent().getIntExtra("difficulty", -1);
		SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
		String saved = preferences.getString("grid", null);
		if( difficulty >= 0 && savedInstanceState == null || saved == null ) {
			newGame(Math.max(difficulty, 0));
		} else {
			String givens = preferences.getString("givens", null);
			for( int i = 0; i < grid.length; i++ ) {
				grid[ i ] = saved.charAt(i) - '0';
				given[ i ] = givens.charAt(i) == '1';
			}
		}

		status = findViewById(R.id.game_status);
		GridLayout board = findViewById(R.id.game_grid);
		int size = DisplayUtils.getScreenWidth(this) / 9;
		for( int i = 0; i < grid.length; i++ ) {
			final int cell = i;
			cells[ i ] = new TextView(this);
			cells[ i ].setGravity(Gravity.CENTER);
			cells[ i ].setTextSize(20);
			// Alternate box colours show the 3x3 boxes
			cells[ i ].setBackgroundColor(getColor((i / 27 + i % 9 / 3) % 2 == 0 ? R.color.box_light : R.color.box_dark));
			cells[ i ].setTextColor(getColor(given[ i ] ? R.color.given : R.color.entered));
			cells[ i ].setTypeface(given[ i ] ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			cells[ i ].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					openPicker(cell);
				}
			});
			board.addView(cells[ i ], size, size);
			showCell(i);
		}
		showStatus();
	}

	/*
	 * Fill a valid grid at random, then open the level's number of cells
	 */
	private void newGame(int level) {
		Random random = new Random();
		fill(0, random);
		List<Integer> order = new ArrayList<>();
		for( int i = 0; i < grid.length; i++ ) {
			order.add(i);
			given[ i ] = true;
		}
		Collections.shuffle(order, random);
		for( int i = 0; i < OPEN_CELLS[ level ]; i++ ) {
			grid[ order.get(i) ] = 0;
			given[ order.get(i) ] = false;
		}
	}

	/*
	 * Backtracking: fill this cell and all after it, or leave them empty and fail
	 */
	private boolean fill(int cell, Random random) {
		if( cell == grid.length ) {
			return true;
		}
		List<Integer> values = new ArrayList<>();
		for( int value = 1; value <= 9; value++ ) {
			values.add(value);
		}
		Collections.shuffle(values, random);
		for( int value : values ) {
			if( !contains(peerValues(cell), value) ) {
				grid[ cell ] = value;
				if( fill(cell + 1, random) ) {
					return true;
				}
			}
		}
		grid[ cell ] = 0;
		return false;
	}

	/*
	 * The values of the other cells in the cell's row, column and box (0 for empty ones)
	 */
	private int[] peerValues(int cell) {
		int row = cell / 9;
		int column = cell % 9;
		int box = row / 3 * 27 + column / 3 * 3;
		int[] values = new int[ 27 ];
		for( int i = 0; i < 9; i++ ) {
			values[ i ] = peerValue(cell, row * 9 + i);
			values[ 9 + i ] = peerValue(cell, i * 9 + column);
			values[ 18 + i ] = peerValue(cell, box + i / 3 * 9 + i % 3);
		}
		return values;
	}

	private int peerValue(int cell, int other) {
		return other == cell ? 0 : grid[ other ];
	}

	private static boolean contains(int[] values, int value) {
		for( int v : values ) {
			if( v == value ) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Solved when every cell is filled and no value repeats in a row, column or box
	 */
	private boolean isSolved() {
		for( int cell = 0; cell < grid.length; cell++ ) {
			if( grid[ cell ] == 0 || contains(peerValues(cell), grid[ cell ]) ) {
				return false;
			}
		}
		return true;
	}

	private void openPicker(int cell) {
		if( given[ cell ] ) {
			return;
		}
		selectedCell = cell;
		// With hints on, the picker hides the values the cell's peers already hold
		int[] hidden = Settings.isHintsEnabled(this) ? peerValues(cell) : new int[ 0 ];
		new TilePickerDialog(this, hidden, this).show();
	}

	@Override
	public void setSelectedTile(int tile) {
		grid[ selectedCell ] = tile;
		showCell(selectedCell);
		showStatus();
	}

	private void showCell(int cell) {
		cells[ cell ].setText(grid[ cell ] == 0 ? "" : String.valueOf(grid[ cell ]));
	}

	private void showStatus() {
		status.setText(isSolved() ? getString(R.string.solved) : "");
	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicPlayer.play(this, R.raw.music);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MusicPlayer.stop(this);
		StringBuilder values = new StringBuilder();
		StringBuilder givens = new StringBuilder();
		for( int i = 0; i < grid.length; i++ ) {
			values.append(grid[ i ]);
			givens.append(given[ i ] ? '1' : '0');
		}
		getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit()
				.putString("grid", values.toString())
				.putString("givens", givens.toString())
				.apply();
	}

	@Override
	protected void setViewText() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_game;
	}

	@Override
	protected String pageName() {
		return null;
	}
}
