/*
 * Stand-in for the com.mx.oblenex video player module (beans.MXScreen): whether a video view is shown in
 * its place or full screen.
 */
package com.mx.oblenex.beans;

public enum MXScreen {
    NORMAL,
    FULL
}
