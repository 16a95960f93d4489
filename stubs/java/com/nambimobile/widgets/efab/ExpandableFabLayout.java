// Stand-in for the ExpandableFab library (com.nambimobile.widgets.efab), written from this app's callers:
// the layout that holds an ExpandableFab and its FabOptions (its children in XML). It stacks them at its
// bottom end: the options top to bottom in XML order, each with its Label on its left, and the
// ExpandableFab under them. Tapping the ExpandableFab shows or hides all the options.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a vertical LinearLayout; the library's layout is a CoordinatorLayout that places its fab
 * and options itself.
 */
public class ExpandableFabLayout extends LinearLayout {

    private final List<FabOption> options = new ArrayList<>();
    private boolean open;

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> others = new ArrayList<>();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        removeAllViews();
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (View child : children) {
            if (child instanceof FabOption) {
                FabOption option = (FabOption) child;
                options.add(option);
                LinearLayout row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                labelParams.setMarginEnd(margin);
                row.addView(option.getLabel(), labelParams);
                row.addView(option);
                addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else {
                others.add(child);
            }
        }
        for (View child : others) {
            addView(child);
        }
    }

    void toggle(ExpandableFab fab) {
        open = !open;
        for (FabOption option : options) {
            if (open) {
                option.open();
            } else {
                option.close();
            }
        }
        fab.turn(open);
    }
}
