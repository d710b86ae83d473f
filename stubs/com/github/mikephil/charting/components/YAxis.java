/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components): a y axis of a
 * LineChart (the left or the right one).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
