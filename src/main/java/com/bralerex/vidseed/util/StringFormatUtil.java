package com.bralerex.vidseed.util;

import java.util.Locale;

public class StringFormatUtil {
    /**
     * String.format with a fixed locale, so "%.1f" always gives a point, e.g. "25.0".
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
