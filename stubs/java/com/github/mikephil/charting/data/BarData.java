// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers:
// the data sets a bar chart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;

    public BarData(List<IBarDataSet> dataSets) {
        // Keeps the list only; MPAndroidChart also computes the data's minimum and maximum values
        // here.
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }
}
