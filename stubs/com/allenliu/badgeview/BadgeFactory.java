/*
 * Stand-in for BadgeView (com.allenliu.badgeview): makes an unbound badge to configure and bind.
 */
package com.allenliu.badgeview;

import android.content.Context;

public class BadgeFactory {
    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
