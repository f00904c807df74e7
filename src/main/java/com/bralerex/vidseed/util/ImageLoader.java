package com.bralerex.vidseed.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bralerex.vidseed.core.task.BackgroundExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    /**
     * Shows the placeholder, then the image of the local file or http(s) URL once it has loaded.
     * A view rebound to another source meanwhile keeps its own; one rebound to the source it already
     * shows or loads keeps that, so the downloads page's reload each second fetches nothing again.
     */
    public static void loadImage(Context context, final ImageView view, final String source, int placeholder) {
        if (source != null && source.equals(view.getTag())) {
            return;
        }
        view.setImageResource(placeholder);
        view.setTag(source);
        if (TextUtils.isEmpty(source)) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (source.startsWith("http")) {
                    try (InputStream in = new URL(source).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException ignored) {
                        // The placeholder stays
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(source);
                }
                final Bitmap image = bitmap;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (image != null && source.equals(view.getTag())) {
                            view.setImageBitmap(image);
                        }
                    }
                });
            }
        });
    }
}
