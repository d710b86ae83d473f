/*
 * Builds small numeric or currency badges with the BadgeView library and binds them to a top
 * corner of the given view. Every builder caps its text, so counts above 99 show 99+ and amounts
 * above 999 show ¥999+. Each also takes its width from getWidth or getWidthBB, so the badge grows
 * with the number of characters. The first three methods build from the view's application context
 * and anchor top-right; the two small variants use a caller-supplied context and anchor top-left.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;

@Deprecated
public class BadgeViewUtil {

    /**
     * normal
     * @param view
     * @param num
     * @return
     */
    public static BadgeView setNormalBadgeView(View view, int num) {
        // Fixed 15 by 15 size whatever the count, red text on a white background.
        return BadgeFactory.create(view.getContext().getApplicationContext())
                .setTextColor(0xFFFF0000)
                .setWidthAndHeight(15, 15)
                .setBadgeBackground(0xffffffff)
                .setTextSize(8)
                .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                .setBadgeCount(num)
                .setShape(1)
                .setSpace(0, 0)
                .setBadgeCount(num > 99 ? "99+" : "" + num)
                .bind(view);
    }

    /**
     * Width follows getWidth: num 5 gives 10, num 42 gives 14, and num 150 gives 17 with the text
     * 99+.
     */
    public static BadgeView setRedBadgeView(View view, int num) {
        return BadgeFactory.create(view.getContext().getApplicationContext())
                .setTextColor(0xFFFFFFFF)
                .setWidthAndHeight(getWidth(num), 12)
                .setBadgeBackground(0xffff0000)
                .setTextSize(8)
                .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                .setBadgeCount(num)
                .setShape(1)
                .setSpace(0, 0)
                .setBadgeCount(num > 99 ? "99+" : "" + num)
                .bind(view);
    }

    /**
     * Shape switches from 1 to 4 once the count reaches two digits, e.g. num 12 uses shape 4.
     */
    public static BadgeView setWhiteBadgeView(View view, int num) {
        return BadgeFactory.create(view.getContext().getApplicationContext())
                .setTextColor(0xFFFF0000)
                .setWidthAndHeight(getWidth(num), 12)
                .setBadgeBackground(0xffffffff)
                .setTextSize(8)
                .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                .setBadgeCount(num)
                .setShape(num>9?4:1)
                .setSpace(0, 0)
                .setBadgeCount(num > 99 ? "99+" : "" + num)
                .bind(view);
    }

    public static BadgeView setRedSmallBadgeView(Context context,View view, int num) {
        return BadgeFactory.create(context)
                .setTextColor(0xFFFFFFFF)
                .setWidthAndHeight(getWidth(num), 10)
                .setBadgeBackground(0xffff0000)
                .setTextSize(8)
                .setBadgeGravity(Gravity.TOP | Gravity.LEFT)
                .setBadgeCount(num)
                .setShape(num>9?4:1)
                .setSpace(0, 0)
                .setBadgeCount(num > 99 ? "99+" : "" + num)
                .bind(view);
    }

    /**
     * Text is ¥ followed by the amount as formatted by DoubleMathUtils.formatDouble2; shape 4 is
     * used for any positive amount, shape 1 for zero or below.
     */
    public static BadgeView setRedSmallBadgeViewBB(Context context, View view, double bbNum) {
        return BadgeFactory.create(context)
                .setTextColor(0xFFFFFFFF)
                .setWidthAndHeight(getWidthBB(bbNum), 10)
                .setBadgeBackground(0xffff0000)
                .setTextSize(8)
                .setBadgeGravity(Gravity.TOP | Gravity.LEFT)
                .setBadgeCount(bbNum + "")
                .setShape(bbNum > 0 ? 4 : 1)
                .setSpace(0, 0)
                .setBadgeCount(bbNum > 999 ? "¥999+" : "¥" + DoubleMathUtils.formatDouble2(bbNum))
                .bind(view);
    }

    /**
     * Width comes from the length of the same text the badge shows: ¥999+ is five characters and
     * gets 27. A length of 1 falls to the default 14.
     */
    public static int getWidthBB(double bbNum) {
        String badgeText = "¥" + DoubleMathUtils.formatDouble2(bbNum);
        if (bbNum > 999) {
            badgeText = "¥999+";
        }

        if (badgeText.length() == 2) {
            return 14;
        } else if (badgeText.length() == 3) {
            return 20;
        } else if (badgeText.length() == 4) {
            return 22;
        } else if (badgeText.length() == 5) {
            return 27;
        } else if (badgeText.length() == 6) {
            return 32;
        } else if (badgeText.length() >= 7) {
            return 35;
        } else {
            return 14;
        }
    }

    /**
     * Bands by value: below 10, including negatives, gives 10; 10 to 98 gives 14; 99 and above
     * gives 17.
     */
    public static int getWidth(int num) {
        if (num < 10) {
            return 10;
        } else if (num < 99) {
            return 14;
        } else if (num >= 99) {
            return 17;
        } else {
            return 10;
        }
    }
}
