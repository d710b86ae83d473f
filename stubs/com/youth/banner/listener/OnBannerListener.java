/*
 * Stand-in for Youth Banner 1.4 (com.youth.banner.listener): tap on a banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position the tapped item's index in the banner's list */
    void onBannerClick(int position);
}
