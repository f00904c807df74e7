/*
 * Loads one properties table from a raw resource on first use, then answers lookups by number from
 * it for the rest of the process.
 */
package com.bralerex.vidseed.util;

import com.bralerex.vidseed.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's numbered texts, read from res/raw/localized_strings.properties.
 */
public class LocalizedStrings {
    private static LocalizedStrings instance;
    private final Properties texts = new Properties();

    private LocalizedStrings() {
        // The context comes from DisplayUtil, so DisplayUtil.init must have run before the first
        // getInstance.
        try (InputStream in = DisplayUtil.getAppContext().getResources().openRawResource(R.raw.localized_strings)) {
            texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed read is thrown out of getInstance and leaves instance null, so a later call
            // loads again.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized LocalizedStrings getInstance() {
        if (instance == null) {
            instance = new LocalizedStrings();
        }
        return instance;
    }

    /**
     * The text with this number, or "" when there is none.
     */
    public String getString(int number) {
        // Keys are the number in decimal, e.g. 12 looks up "12".
        return texts.getProperty(String.valueOf(number), "");
    }
}
