// Stand-in for the ExpandableFab library (com.nambimobile.widgets.efab), written from this app's callers:
// the text shown beside a FabOption while the options are open (only when it has a text). It fades in
// and out over the given durations; with 0 it appears and disappears at once.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class Label extends AppCompatTextView {

    private long hiddenToVisibleAnimationDurationMs;
    private long visibleToHiddenAnimationDurationMs;

    public Label(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        // The look is fixed; the library sets the label's colours and placement from its own label
        // attributes.
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * density);
        setBackground(background);
        setTextColor(Color.DKGRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        setVisibility(GONE);
    }

    public void setHiddenToVisibleAnimationDurationMs(long durationMs) {
        hiddenToVisibleAnimationDurationMs = durationMs;
    }

    public void setVisibleToHiddenAnimationDurationMs(long durationMs) {
        visibleToHiddenAnimationDurationMs = durationMs;
    }

    void open() {
        animate().cancel();
        if (getText().length() == 0) {
            return;
        }
        setVisibility(VISIBLE);
        if (hiddenToVisibleAnimationDurationMs > 0) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(hiddenToVisibleAnimationDurationMs).start();
        } else {
            setAlpha(1f);
        }
    }

    void close() {
        animate().cancel();
        if (visibleToHiddenAnimationDurationMs > 0) {
            animate().alpha(0f).setDuration(visibleToHiddenAnimationDurationMs)
                    .withEndAction(() -> setVisibility(GONE)).start();
        } else {
            setVisibility(GONE);
        }
    }
}
