package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * A helper class for persisting the game preferences
 * using classes from the {@link android.preference} package.
 */
public class Settings {

	/**
	 * Both switches read as true until a value is stored under their key.
	 */
	static final String MUSIC_KEY = "music";
	private static final boolean MUSIC_DEFAULT = true;

	static final String HINTS_KEY = "hints";
	private static final boolean HINTS_DEFAULT = true;

	/**
	 * Reads the shared preferences on every call, so a changed setting applies to the next check
	 * without a restart.
	 */
	public static boolean isHintsEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HINTS_KEY, HINTS_DEFAULT);
	}

	public static boolean isMusicEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(MUSIC_KEY, MUSIC_DEFAULT);
	}
}
