// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers:
// a View that draws one horizontal bar per entry of its data (the first entry at the bottom), each
// as long as its value relative to the largest one, with the value beside it and the data set
// labels underneath. It does not zoom, so the zoom switches have nothing to turn off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends View {

    private final Description description = new Description();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.##");
    private final float gap;

    private BarData data;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(140, 234, 255));
        shadowPaint.setColor(Color.rgb(215, 215, 215));
        gridPaint.setColor(Color.rgb(240, 240, 240));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * onDraw never draws this description, whereas MPAndroidChart draws an enabled description's
     * text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        // this chart never zooms
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // this chart never zooms
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (drawGridBackground) {
            canvas.drawRect(left, top, right, bottom, gridPaint);
        }
        if (data == null) {
            return;
        }

        List<BarEntry> entries = new ArrayList<>();
        float lineHeight = textPaint.getFontSpacing();
        float labelX = left;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                entries.add(set.getEntryForIndex(i));
            }
            if (set.getLabel() != null) {
                canvas.drawText(set.getLabel(), labelX, bottom - textPaint.descent(), textPaint);
                labelX += textPaint.measureText(set.getLabel()) + 4 * gap;
            }
        }
        bottom -= lineHeight + gap;
        if (entries.isEmpty()) {
            return;
        }

        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        // Values show here when the count equals the maximum too; MPAndroidChart shows them only
        // while the entry count is below the maximum times the zoom scale.
        boolean drawValues = entries.size() <= maxVisibleValueCount;
        float valueSpace = drawValues && drawValueAboveBar
                ? textPaint.measureText(valueFormat.format(max)) + 2 * gap : 0;
        float barSpace = right - left - valueSpace;
        float rowHeight = (bottom - top) / entries.size();

        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float rowBottom = bottom - i * rowHeight;
            float barTop = rowBottom - rowHeight * 0.85f;
            float barBottom = rowBottom - rowHeight * 0.15f;
            if (drawBarShadow) {
                canvas.drawRect(left, barTop, left + barSpace, barBottom, shadowPaint);
            }
            // Bars follow list order and ignore entry x values, set colors and negative values (no
            // bar), whereas MPAndroidChart places bars by x, colors them per data set and draws
            // negatives past zero.
            float barEnd = left + (max > 0 ? barSpace * Math.max(entry.getY(), 0) / max : 0);
            canvas.drawRect(left, barTop, barEnd, barBottom, barPaint);
            if (drawValues) {
                String value = valueFormat.format(entry.getY());
                float width = textPaint.measureText(value);
                float x = drawValueAboveBar ? barEnd + gap : Math.max(left + gap, barEnd - gap - width);
                float y = (barTop + barBottom) / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
                canvas.drawText(value, x, y, textPaint);
            }
        }
    }
}
