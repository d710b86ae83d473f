package cn.droidlover.xdroidmvp.kit;

import android.content.Context;

/**
 * Small helpers.
 */
public class Kits {

    /**
     * Unit conversions by the context's display metrics.
     */
    public static class Dimens {

        public static float dpToPx(Context context, float dp) {
            return dp * context.getResources().getDisplayMetrics().density;
        }

        /**
         * Rounded to the nearest pixel.
         */
        public static int dpToPxInt(Context context, float dp) {
            return (int) (dpToPx(context, dp) + 0.5f);
        }

        /**
         * Scaled pixels to pixels, rounded to the nearest pixel.
         */
        public static int sp2px(Context context, float sp) {
            return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }
    }
}
