/*
 * Stand-in for MZBannerView (com.zhouwei.mzbanner.holder): builds and fills one banner page.
 * createView makes the page view; onBind shows item {@code data} at {@code position} in it.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
