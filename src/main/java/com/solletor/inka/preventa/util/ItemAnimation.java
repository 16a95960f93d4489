/*
 * A static helper that sets a row's starting alpha or offset and then starts a view animation back
 * to rest.
 */
package com.solletor.inka.preventa.util;

import android.view.View;

/**
 * Entry animation of a list row: type 0 fades in, type 2 rises from below while fading in.
 * A position of -1 means the row is not being attached for the first time: no animation.
 */
public class ItemAnimation {

    private static final int FADE_IN = 0;
    private static final int BOTTOM_UP = 2;

    private static final int DURATION = 400;

    public static void animate(View view, int position, int type) {
        // Any negative position returns before touching the view, so its alpha and offset stay as
        // they are.
        if (position < 0) {
            return;
        }
        switch (type) {
            case FADE_IN:
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(DURATION).start();
                break;
            case BOTTOM_UP:
                view.setAlpha(0f);
                // The row starts a quarter of the screen height below its place: on a
                // 2000-pixel-tall screen, 500 pixels down.
                view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 4f);
                view.animate().alpha(1f).translationY(0f).setDuration(DURATION).start();
                break;
            // Other type values, such as 1, leave the view unchanged.
            default:
                break;
        }
    }
}
