/*
 * Stand-in for the chart library's chart description,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Nothing gives it a text, so the chart draws none.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
