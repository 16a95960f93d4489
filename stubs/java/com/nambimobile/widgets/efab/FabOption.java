// Stand-in for the ExpandableFab library (com.nambimobile.widgets.efab), written from this app's callers:
// one option of an ExpandableFab: a FloatingActionButton, hidden until its ExpandableFabLayout opens,
// with its icon (android:src in the layout, or setFabOptionIcon) and a Label beside it whose text comes
// from the standard android:text attribute of the layout or from getLabel().setText(...). Opening scales
// it in (with the overshoot tension) and closing scales it out over the given durations; with 0 it
// appears and disappears at once.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabOption extends FloatingActionButton {

    private final Label label;
    private long openingAnimationDurationMs;
    private long closingAnimationDurationMs;
    private float openingOvershootTension;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new Label(context);
        // Reads android:text; the library takes the label's text from its own label_text
        // attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
        setVisibility(GONE);
    }

    public Label getLabel() {
        return label;
    }

    public void setFabOptionEnabled(boolean enabled) {
        setEnabled(enabled);
        label.setEnabled(enabled);
    }

    public void setFabOptionIcon(Drawable icon) {
        setImageDrawable(icon);
    }

    public long getOpeningAnimationDurationMs() {
        return openingAnimationDurationMs;
    }

    public void setOpeningAnimationDurationMs(long durationMs) {
        openingAnimationDurationMs = durationMs;
    }

    public void setClosingAnimationDurationMs(long durationMs) {
        closingAnimationDurationMs = durationMs;
    }

    public void setOpeningOvershootTension(float tension) {
        openingOvershootTension = tension;
    }

    void open() {
        animate().cancel();
        setVisibility(VISIBLE);
        if (openingAnimationDurationMs > 0) {
            setScaleX(0f);
            setScaleY(0f);
            animate().scaleX(1f).scaleY(1f).setDuration(openingAnimationDurationMs)
                    .setInterpolator(new OvershootInterpolator(openingOvershootTension)).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }
        label.open();
    }

    void close() {
        animate().cancel();
        label.close();
        if (closingAnimationDurationMs > 0) {
            animate().scaleX(0f).scaleY(0f).setDuration(closingAnimationDurationMs)
                    .withEndAction(() -> setVisibility(GONE)).start();
        } else {
            setVisibility(GONE);
        }
    }
}
