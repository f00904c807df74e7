/*
 * Screen width in pixels, from the context's display metrics.
 */
package com.bralerex.vidseed.util;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
