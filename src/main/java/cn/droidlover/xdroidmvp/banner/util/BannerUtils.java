package cn.droidlover.xdroidmvp.banner.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class BannerUtils {

    /**
     * dp to pixels by the system display metrics.
     */
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The data position shown at a page. A looping banner has one extra page at each end: page 0
     * shows the last item, page realCount + 1 the first, page n the item n - 1.
     */
    public static int getRealPosition(boolean isIncrease, int position, int realCount) {
        if (realCount <= 0) {
            return 0;
        }
        if (!isIncrease) {
            return position;
        }
        if (position == 0) {
            return realCount - 1;
        } else if (position == realCount + 1) {
            return 0;
        } else {
            return position - 1;
        }
    }
}
