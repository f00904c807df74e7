/*
 * Declares a pair of factories that build the animators used to show and hide a given state view.
 */
package com.bralerex.vidseed.ui.widget.stateview;

import android.animation.Animator;
import android.view.View;

public interface StateAnimatorProvider {
    Animator createEnterAnimator(View stateView);

    Animator createExitAnimator(View stateView);
}
