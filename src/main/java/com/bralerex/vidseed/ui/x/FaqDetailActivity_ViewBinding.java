/*
 * Connects FaqDetailActivity's four view fields to their views by resource id, and clears them
 * again through the ButterKnife Unbinder contract.
 */
package com.bralerex.vidseed.ui.x;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralerex.vidseed.R;

public class FaqDetailActivity_ViewBinding implements Unbinder {
    private FaqDetailActivity target;

    @UiThread
    public FaqDetailActivity_ViewBinding(FaqDetailActivity target) {
        // Searches the activity's whole window decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaqDetailActivity_ViewBinding(FaqDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, so a layout without it fails
        // here rather than later.
        target.ly_all = Utils.findRequiredView(source, R.id.dgGs, "field 'ly_all'");
        target.iv_back = Utils.findRequiredView(source, R.id.dBnL, "field 'iv_back'");
        // The AsType variant also checks that the found view is a TextView before assigning it.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.dDHj, "field 'toolbar_title'", TextView.class);
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.dejE, "field 'tv_context'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaqDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;

        target.ly_all = null;
        target.iv_back = null;
        target.toolbar_title = null;
        target.tv_context = null;
    }
}
