/*
 * Stand-in for the com.mx.oblenex video player module (beans.MXPlaySource): what a video view plays, its URI
 * and title.
 */
package com.mx.oblenex.beans;

import android.net.Uri;

public class MXPlaySource {

    private final Uri playUri;
    private final String title;

    public MXPlaySource(Uri playUri) {
        this(playUri, "");
    }

    public MXPlaySource(Uri playUri, String title) {
        this.playUri = playUri;
        this.title = title;
    }

}
