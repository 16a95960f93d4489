/*
 * Sets outline mode and equal corner radii once, in the constructor.
 */
package com.solletor.inka.preventa.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout drawn as an outlined box with rounded corners.
 */
public class RoundedBorderedTextInputLayout extends TextInputLayout {

    public RoundedBorderedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels: density 3 gives a 36-pixel radius on all four corners.
        float radius = 12 * getResources().getDisplayMetrics().density;
        setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
        setBoxCornerRadii(radius, radius, radius, radius);
    }
}
