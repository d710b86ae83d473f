/*
 * Stand-in for Youth Banner 1.4 (com.youth.banner): the banner's indicator styles and defaults.
 */
package com.youth.banner;

public class BannerConfig {
    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's dot highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** The text "current/total". */
    public static final int NUM_INDICATOR = 2;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
