/*
 * Stand-in for the com.mx.oblenex video player module (beans.MXConfig): the switches of a video view's
 * controls (battery, clock, back buttons, the non-Wi-Fi tip, download). This stand-in shows no controls, so
 * it only keeps them.
 */
package com.mx.oblenex.beans;

public class MXConfig {

    public final MXValueObservable<Boolean> canShowBatteryImg = new MXValueObservable<>(true);
    public final MXValueObservable<Boolean> canShowSystemTime = new MXValueObservable<>(true);
    public final MXValueObservable<Boolean> canShowBackView = new MXValueObservable<>(true);
    public final MXValueObservable<Boolean> canShowBackView2 = new MXValueObservable<>(false);
    public final MXValueObservable<Boolean> showTipIfNotWifi = new MXValueObservable<>(true);
    public final MXValueObservable<Boolean> canShowDownLoad = new MXValueObservable<>(false);
}
