/*
 * Connects FaqSearchActivity's four view fields to their views by resource id and clears them on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.bralerex.vidseed.ui.x;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralerex.vidseed.R;

public class FaqSearchActivity_ViewBinding implements Unbinder {
    private FaqSearchActivity target;

    @UiThread
    public FaqSearchActivity_ViewBinding(FaqSearchActivity target) {
        // Looks up the ids in the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaqSearchActivity_ViewBinding(FaqSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // mismatch fails at binding time.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.dBnL, "field 'iv_back'", ImageView.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.dhGR, "field 'edit_search'", EditText.class);
        target.ly_feedback = Utils.findRequiredViewAsType(source, R.id.detF, "field 'ly_feedback'", LinearLayout.class);
        target.rcyv = Utils.findRequiredViewAsType(source, R.id.dczQ, "field 'rcyv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaqSearchActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity without references to the released views; using
        // them after this point throws a NullPointerException.
        target.iv_back = null;
        target.edit_search = null;
        target.ly_feedback = null;
        target.rcyv = null;
    }
}
