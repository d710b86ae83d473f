/*
 * Contract for a share target: a display name and icon, a ShareParameter it stores, share actions
 * and a view click handler.
 */
package com.vallator.hotkidclub.ceo.ui.common.share;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 分享平台
 */
public interface SharePlatform {
     String getName();
     Drawable getIcon();
     void share();
     void setParameter(ShareParameter param);
     ShareParameter getParameter();
     void doShare();

     void onClick(View view);

}
