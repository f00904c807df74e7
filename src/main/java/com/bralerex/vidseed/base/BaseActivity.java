package com.bralerex.vidseed.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout that getLayoutId names, binds the subclass's views through its _ViewBinding
 * class and lets it fill its texts. The bindings are cleared when the screen is destroyed.
 */
public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setViewText();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract void setViewText();

    protected abstract int getLayoutId();

    protected abstract String pageName();
}
