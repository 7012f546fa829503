/*
 * Stand-in for the chart library's legend,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Every chart here turns it off, so the chart draws none.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
