// Stand-in for the StateProgressBar library (com.kofigyan.stateprogressbar), written from this app's callers:
// a View that draws one numbered circle per state description, joined by lines, with each description
// (its lines split at '\n') under its circle. The states up to the current one are filled. The number of
// states is the number of descriptions; the current state number is read from the standard
// android:progress attribute of the layout (1 when absent).
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class StateProgressBar extends View {

    /**
     * The colours are fixed, whatever the layout sets; the library reads its state and text
     * colours from its own layout attributes.
     */
    private static final int DONE_COLOR = Color.rgb(33, 150, 243);
    private static final int PENDING_COLOR = Color.rgb(200, 200, 200);
    private static final int TEXT_COLOR = Color.rgb(117, 117, 117);

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int currentStateNumber;
    private final float radius;
    private final float gap;

    private String[] stateDescriptionData = new String[0];

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.progress});
        currentStateNumber = a.getInt(0, 1);
        a.recycle();
        // These sizes are fixed in place of the library's size attributes, which this stub never
        // reads.
        radius = dp(12);
        gap = dp(6);
        circlePaint.setStrokeWidth(dp(3));
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(sp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(11));
    }

    public void setStateDescriptionData(String[] stateDescriptionData) {
        this.stateDescriptionData = stateDescriptionData;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = 0;
        for (String description : stateDescriptionData) {
            lines = Math.max(lines, description.split("\n").length);
        }
        float height = getPaddingTop() + 2 * radius + gap + lines * textPaint.getFontSpacing() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = stateDescriptionData.length;
        // With no descriptions nothing is drawn; the library still draws circles up to its maximum
        // state number.
        if (count == 0) {
            return;
        }
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            int stateNumber = i + 1;
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            if (stateNumber < count) {
                circlePaint.setColor(stateNumber < currentStateNumber ? DONE_COLOR : PENDING_COLOR);
                canvas.drawLine(cx + radius, cy, cx + cellWidth - radius, cy, circlePaint);
            }
            circlePaint.setColor(stateNumber <= currentStateNumber ? DONE_COLOR : PENDING_COLOR);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            canvas.drawText(String.valueOf(stateNumber), cx,
                    cy - (numberPaint.ascent() + numberPaint.descent()) / 2, numberPaint);

            textPaint.setColor(stateNumber == currentStateNumber ? DONE_COLOR : TEXT_COLOR);
            float baseline = cy + radius + gap - textPaint.ascent();
            for (String line : stateDescriptionData[i].split("\n")) {
                canvas.drawText(line, cx, baseline, textPaint);
                baseline += textPaint.getFontSpacing();
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
