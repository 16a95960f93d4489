// Stand-in for the ExpandableFab library (com.nambimobile.widgets.efab), written from this app's callers:
// the main FloatingActionButton of an ExpandableFabLayout. A tap opens the layout's options, the next
// one closes them; the button turns 45 degrees while open, over the given durations (at once with 0).
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ExpandableFab extends FloatingActionButton {

    private long openingAnimationDurationMs;
    private long closingAnimationDurationMs;

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> ((ExpandableFabLayout) getParent()).toggle(this));
    }

    public void setOpeningAnimationDurationMs(long durationMs) {
        openingAnimationDurationMs = durationMs;
    }

    public void setClosingAnimationDurationMs(long durationMs) {
        closingAnimationDurationMs = durationMs;
    }

    void turn(boolean open) {
        animate().cancel();
        float rotation = open ? 45f : 0f;
        long durationMs = open ? openingAnimationDurationMs : closingAnimationDurationMs;
        if (durationMs > 0) {
            animate().rotation(rotation).setDuration(durationMs).start();
        } else {
            setRotation(rotation);
        }
    }
}
