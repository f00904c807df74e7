/*
 * Looks up the menu's three text views by resource id and stores them in the fragment's fields
 * when constructed, then nulls those fields on unbind.
 */
package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralerex.vidseed.R;

public class SudokuMenuFragment_ViewBinding implements Unbinder {
    private SudokuMenuFragment target;

    @UiThread
    public SudokuMenuFragment_ViewBinding(SudokuMenuFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception thrown when the id is missing or is not a
        // TextView.
        target.tv_go_search = Utils.findRequiredViewAsType(source, R.id.deUQ, "field 'tv_go_search'", TextView.class);
        target.tv_continue_game = Utils.findRequiredViewAsType(source, R.id.dCia, "field 'tv_continue_game'", TextView.class);
        target.tv_new_game = Utils.findRequiredViewAsType(source, R.id.dDwA, "field 'tv_new_game'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SudokuMenuFragment target = this.target;
        // target is nulled after the first call, so this rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_go_search = null;
        target.tv_continue_game = null;
        target.tv_new_game = null;
    }
}
