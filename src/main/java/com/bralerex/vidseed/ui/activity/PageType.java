package com.bralerex.vidseed.ui.activity;

/**
 * The pages that PageHostActivity shows, named by their value in its BUNDLE_KEY_PAGE extra.
 */
public enum PageType {
    FEEDBACK(1);

    private final int value;

    PageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
