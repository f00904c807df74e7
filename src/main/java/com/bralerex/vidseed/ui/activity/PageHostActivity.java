/*
 * Hosts a single page chosen by an int extra; only the feedback page exists, so any other value
 * finishes the activity right after BaseActivity has set the feedback layout. On that page the
 * send button trims the typed text, then either shows a toast for an empty result or offers the
 * text through a chooser to apps that accept plain text.
 */
package com.bralerex.vidseed.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.base.BaseActivity;

/**
 * Shows the page that the BUNDLE_KEY_PAGE extra names; another value closes it. The FEEDBACK page
 * hands the written text on with ACTION_SEND and refuses an empty one.
 */
public class PageHostActivity extends BaseActivity {
    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(BUNDLE_KEY_PAGE, 0) != PageType.FEEDBACK.getValue()) {
            finish();
            return;
        }
        final EditText text = findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means text made only of spaces or line breaks counts as empty and
                // is refused.
                String feedback = text.getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    Toast.makeText(PageHostActivity.this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, feedback);
                // The chooser lets the user pick the receiving app each time, even when one is set
                // as default.
                startActivity(Intent.createChooser(intent, getString(R.string.send)));
            }
        });
    }

    @Override
    protected void setViewText() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_feedback;
    }

    @Override
    protected String pageName() {
        return null;
    }
}
