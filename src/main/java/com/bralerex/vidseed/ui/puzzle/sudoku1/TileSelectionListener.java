package com.bralerex.vidseed.ui.puzzle.sudoku1;

/**
 * Receives the value picked in TilePickerDialog: 1 to 9, or 0 for an empty tile.
 */
public interface TileSelectionListener {
	void setSelectedTile(int tile);
}
