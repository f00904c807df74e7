package com.bralerex.vidseed.core.data.db;

import android.content.SharedPreferences;

import com.bralerex.vidseed.util.DisplayUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * The keywords searched on the main screen, kept in the app's preferences.
 */
public class SearchHistoryManager {
    private static final String KEY = "search_history";
    private static final SearchHistoryManager instance = new SearchHistoryManager();

    public static SearchHistoryManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return DisplayUtil.getAppContext().getSharedPreferences(KEY, 0);
    }

    public void addKeyword(String keyword) {
        Set<String> keywords = new HashSet<>(preferences().getStringSet(KEY, new HashSet<String>()));
        keywords.add(keyword);
        preferences().edit().putStringSet(KEY, keywords).apply();
    }

    /**
     * True when the text equals a kept keyword exactly.
     */
    public boolean matchesKeyword(String text) {
        return preferences().getStringSet(KEY, new HashSet<String>()).contains(text);
    }
}
