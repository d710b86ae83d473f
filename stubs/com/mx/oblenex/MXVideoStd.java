/*
 * Stand-in for the com.mx.oblenex video player module (MXVideoStd), the standard video view: an MXVideo
 * with a poster image filling it, and the listeners of its back and download buttons. The stand-in shows no
 * buttons, so those listeners are kept and never called.
 */
package com.mx.oblenex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MXVideoStd extends MXVideo {

    private final ImageView posterImageView;
    private FinishActivityListener finishActivityListener;
    private DownloadVideoListener downloadVideoListener;

    public MXVideoStd(Context context) {
        this(context, null);
    }

    public MXVideoStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getPosterImageView() {
        return posterImageView;
    }

    public void setFinishActivityListener(FinishActivityListener listener) {
        finishActivityListener = listener;
    }

    public void setDownloadVideoListener(DownloadVideoListener listener) {
        downloadVideoListener = listener;
    }

    public interface FinishActivityListener {
        void onFinish(boolean finish);
    }

    public interface DownloadVideoListener {
        void onDownload(String url);
    }
}
