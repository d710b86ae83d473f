/*
 * Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components): the small text a chart
 * draws at its bottom-right corner; nothing is drawn when it is empty or disabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
