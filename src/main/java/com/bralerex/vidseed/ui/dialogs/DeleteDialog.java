/*
 * Shows a download's name with a delete button and a download-first button. The download-first
 * button is hidden when the finished flag is set. Either tap closes the dialog and then reports
 * the choice to the listener given through setOnActionListener.
 */
package com.bralerex.vidseed.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.data.bean.MovieInfo;

/**
 * Asks what to do with a download: delete it, or download it before the others (not offered
 * once it is finished).
 */
public class DeleteDialog extends Dialog {
    public interface OnActionListener {
        void onMovieSelected(MovieInfo movieInfo);

        void onDelete();

        void onPriorityDownload();
    }

    private OnActionListener listener;

    public DeleteDialog(Context context, String movieId, String name, int from, int position, boolean finished) {
        super(context);
        setContentView(R.layout.dialog_delete);
        ((TextView) findViewById(R.id.delete_name)).setText(name);
        // Both click handlers call the listener unchecked, so setOnActionListener must run before
        // the dialog can be tapped.
        findViewById(R.id.delete_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is closed whatever the
                // listener then does.
                dismiss();
                listener.onDelete();
            }
        });
        View priority = findViewById(R.id.delete_priority);
        priority.setVisibility(finished ? View.GONE : View.VISIBLE);
        priority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPriorityDownload();
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
}
