/*
 * Binds two switches to boolean entries in the default shared preferences. Each change is written
 * at once under the key for that switch, and lazyLoad sets each switch from the Settings readers.
 */
package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.mvc.fragment.BaseInitialFragment;

/**
 * The settings page: the music and hints switches, stored where {@link Settings} reads them.
 */
public class SettingsFragment extends BaseInitialFragment {
	private CompoundButton music;
	private CompoundButton hints;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page_settings, container, false);
		music = view.findViewById(R.id.music_switch);
		hints = view.findViewById(R.id.hints_switch);
		// One listener serves both switches; any button other than music is taken as the hints
		// switch.
		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				String key = button == music ? Settings.MUSIC_KEY : Settings.HINTS_KEY;
				PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putBoolean(key, isChecked).apply();
			}
		};
		music.setOnCheckedChangeListener(listener);
		hints.setOnCheckedChangeListener(listener);
		return view;
	}

	/**
	 * lazyLoad uses the switches assigned in onCreateView, so it must run after the view exists.
	 * When setChecked changes a switch's state it fires the shared listener, which writes the
	 * shown value back under its key.
	 */
	@Override
	protected void lazyLoad() {
		music.setChecked(Settings.isMusicEnabled(mActivity));
		hints.setChecked(Settings.isHintsEnabled(mActivity));
	}

	@Override
	public void setViewText() {
	}
}
