/*
 * Stand-in for the chart library's LineData,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
