package cn.droidlover.xdroidmvp.banner.listener;

/**
 * Page changes of a {@link cn.droidlover.xdroidmvp.banner.Banner}, by data position (the
 * positions of the banner's data list, not of its looping pages).
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
