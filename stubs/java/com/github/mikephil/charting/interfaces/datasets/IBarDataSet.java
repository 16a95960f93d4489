// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers:
// what HorizontalBarChart reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();
}
