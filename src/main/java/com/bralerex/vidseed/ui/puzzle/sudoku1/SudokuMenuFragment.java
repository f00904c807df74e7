/*
 * Shows the puzzle menu, whose three text views open a search screen, resume the previous game, or
 * open a difficulty dialog that starts a new game. onCreateView inflates the layout and binds the
 * views, onActivityCreated then attaches the click listeners, and onDestroyView releases the
 * bindings. Both game buttons lead to startGame, which passes a single integer to GameActivity.
 */
package com.bralerex.vidseed.ui.puzzle.sudoku1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralerex.vidseed.R;
import com.bralerex.vidseed.mvc.fragment.BaseInitialFragment;
import com.bralerex.vidseed.ui.x.FaqSearchActivity;

public class SudokuMenuFragment extends BaseInitialFragment {
    @BindView(R.id.deUQ)
    TextView tv_go_search;
    @BindView(R.id.dCia)
    TextView tv_continue_game;
    @BindView(R.id.dDwA)
    TextView tv_new_game;

    /**
     * Kept from onCreateView so onDestroyView can clear the same bindings.
     */
    Unbinder unBind;

    /**
     * The arguments Bundle is empty, so the fragment carries no launch parameters.
     */
    public static SudokuMenuFragment newInstance() {
        Bundle args = new Bundle();

        SudokuMenuFragment fragment = new SudokuMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views were bound in onCreateView, which runs before this callback, so the fields are
        // already set when listeners are attached.
        initView();
    }

    private void initView() {
        tv_go_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaqSearchActivity.startMyActivity(mActivity);
            }
        });
        tv_continue_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 continues the last game
                startGame(-1);
            }
        });
        tv_new_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewGameDialog();
            }
        });
    }

    /*
        * Start the game with the given difficulty level
        */
    protected void startGame(int difficulty) {
        // GameActivity receives only the integer extra "difficulty": -1 from the continue button,
        // or a dialog index of 0 or more.
        Intent intent = new Intent(mActivity, GameActivity.class);
        intent.putExtra("difficulty", difficulty);
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.w3meta_initial, container, false);
        // Fills the three view fields from the inflated layout; without this the listeners in
        // initView would hit null fields.
        unBind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; a second unbind on the same object throws IllegalStateException.
        unBind.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
       * Ask the user what difficulty level they want
       */
    private void openNewGameDialog() {
        new AlertDialog.Builder(mActivity, R.style.MenuDialog)
                .setTitle("Choose difficulty")
                .setItems(R.array.difficulty, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the zero-based position in R.array.difficulty, so choosing the
                        // second entry starts the game with difficulty 1.
                        startGame(which);
                    }
                })
                .show();
    }

    /**
     * Left empty, so the menu loads nothing lazily.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setViewText() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
