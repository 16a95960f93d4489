/*
 * Static helpers that animate a view's alpha or height and set its visibility at the right end of
 * the animation.
 */
package com.solletor.inka.preventa.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimation {

    private static final int DURATION = 300;

    public static void fadeIn(View v) {
        // Alpha is set to zero before the view turns visible, so it never flashes at full opacity.
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);
        v.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void fadeOut(View v) {
        // GONE is applied only when the fade ends, so the fade itself stays visible.
        v.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> v.setVisibility(View.GONE)).start();
    }

    /**
     * Grows the view from its current height to its parent's, then leaves it at match_parent.
     */
    public static void expandMatchParentLayout(View v) {
        View parent = (View) v.getParent();
        // With no parent the target is 0, so the view animates down to zero height.
        int target = parent != null ? parent.getHeight() : 0;
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(v.getHeight(), target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            v.getLayoutParams().height = (int) a.getAnimatedValue();
            v.requestLayout();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // MATCH_PARENT replaces the fixed last height, so the view follows any later
                // resizing of its parent.
                v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                v.requestLayout();
            }
        });
        animator.start();
    }
}
