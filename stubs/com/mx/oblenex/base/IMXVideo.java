/*
 * Stand-in for the com.mx.oblenex video player module (base.IMXVideo): a video view that takes a source.
 */
package com.mx.oblenex.base;

import com.mx.oblenex.beans.MXPlaySource;

public interface IMXVideo {

    void setSource(MXPlaySource source);
}
