/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components): what a chart draws at
 * a highlighted entry.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Called before draw with the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the entry drawn at ({@code posX}, {@code posY}). */
    void draw(Canvas canvas, float posX, float posY);
}
