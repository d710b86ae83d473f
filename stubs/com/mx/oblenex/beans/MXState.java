/*
 * Stand-in for the com.mx.oblenex video player module (beans.MXState), whose sources are not in the tree:
 * the playing state of a video view.
 */
package com.mx.oblenex.beans;

public enum MXState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
