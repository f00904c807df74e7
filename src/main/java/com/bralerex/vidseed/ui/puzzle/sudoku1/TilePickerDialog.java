package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bralerex.vidseed.R;

/**
 * Custom dialog window for choosing the value for a selected tile. Shows
 * buttons with numerical values that can be selected.
 */
public class TilePickerDialog extends Dialog {

	protected static final String TAG = "Sudoku";
	private TileSelectionListener listener;
	/**
	 * Values already given for the tile; 0 entries are ignored, and others must be 1 to 9.
	 */
	private final int[] givenValues;
	/**
	 * Index i holds the button for value i + 1, in the order set in bindViews.
	 */
	private final View[] numberButtons = new View[ 9 ];
	private View clearButton;


	public TilePickerDialog(Context context, int[] givenValues, TileSelectionListener listener) {
		super(context);
		this.givenValues = givenValues;
		this.listener = listener;
	}

	/*
	 * Bind the numerical buttons for the picker
	 */
	private void bindViews() {
		clearButton = findViewById(R.id.deYj);

		numberButtons[ 0 ] = findViewById(R.id.dGzp);
		numberButtons[ 1 ] = findViewById(R.id.dhAU);
		numberButtons[ 2 ] = findViewById(R.id.dhAa);
		numberButtons[ 3 ] = findViewById(R.id.dGXY);
		numberButtons[ 4 ] = findViewById(R.id.dGXi);
		numberButtons[ 5 ] = findViewById(R.id.dGYo);
		numberButtons[ 6 ] = findViewById(R.id.dGys);
		numberButtons[ 7 ] = findViewById(R.id.dhDi);
		numberButtons[ 8 ] = findViewById(R.id.deZx);
	}

	/*
	 * Check that the value is not among the given values (0 entries are ignored)
	 */
	private boolean isValueAvailable(int value) {
		for( int given : givenValues ) {
			if( given != 0 && value == given ) {
				return false;
			}
		}
		return true;
	}

	/*
	 * Pass the selected value to the listener
	 * Dismiss the picker menu
	 */
	private void selectTile(int tile) {
		listener.setSelectedTile(tile);
		dismiss();
	}

	/*
	 * Set all click listeners
	 */
	private void setClickListeners() {
		for( int i = 0; i < numberButtons.length; i++ ) {
			// A final copy per pass, so each listener keeps its own value, e.g. index 4 sends 5.
			final int value = i + 1;
			numberButtons[ i ].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					selectTile(value);
				}
			});
		}

		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 0 stands for an empty tile.
				selectTile(0);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p17refreshes_host);
		bindViews();

		/*
		 * Hide the buttons of the given values
		 */
		for( int given : this.givenValues ) {
			if( given != 0 ) {
				// INVISIBLE, unlike GONE, keeps the button's space, so the grid of buttons does
				// not shift.
				numberButtons[ given - 1 ].setVisibility(View.INVISIBLE);
			}
		}
		setClickListeners();
	}

	/*
	 * Set hardware keyboard bindings
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys 0 and space clear the tile; keys 1 to 9 pick that value.
		int value = 0;

		switch( keyCode ) {
			case KeyEvent.KEYCODE_0:
			case KeyEvent.KEYCODE_SPACE:
				value = 0;
				break;
			case KeyEvent.KEYCODE_1:
				value = 1;
				break;
			case KeyEvent.KEYCODE_2:
				value = 2;
			break;
			case KeyEvent.KEYCODE_3:
				value = 3;
				break;
			case KeyEvent.KEYCODE_4:
				value = 4;
				break;
			case KeyEvent.KEYCODE_5:
				value = 5;
				break;
			case KeyEvent.KEYCODE_6:
				value = 6;
				break;
			case KeyEvent.KEYCODE_7:
				value = 7;
				break;
			case KeyEvent.KEYCODE_8:
				value = 8;
				break;
			case KeyEvent.KEYCODE_9:
				value = 9;
				break;
			// Keys not listed go to the dialog's own handling, so back and other keys keep
			// working.
			default: return super.onKeyDown(keyCode, event);
		}

		// A given value typed on the keyboard is ignored, matching its hidden button.
		if( isValueAvailable(value) ) {
			selectTile(value);
		}

		// Handled keys are consumed even when nothing is selected.
		return true;
	}
}
