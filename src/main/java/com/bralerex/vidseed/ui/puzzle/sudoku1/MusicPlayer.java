package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.content.Context;
import android.media.MediaPlayer;

/*
 * Static Singleton instance of {@link MediaPlayer} for
 * playing background music in the game
 */
public class MusicPlayer {

	/**
	 * Holds the only active player, or null when nothing plays or music is disabled in settings.
	 */
	private static MediaPlayer player;

	public static void play(Context context, int resource) {
		// Stopping first releases any earlier track, so two loops never play at once.
		stop(context);

		// Start music only if not disabled in preferences
		if (Settings.isMusicEnabled(context)) {
			player = MediaPlayer.create(context, resource);
			player.setLooping(true);
			player.start();
		}
	}

	/**
	 * Safe to call repeatedly; it does nothing once the player is released and null.
	 */
	public static void stop(Context context) {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
