/*
 * Stand-in helper for hongyang FlowLayout (com.zhy.view.flowlayout): reads the flow layouts' XML attributes
 * (declared in stubs/res/values/flowlayout_attrs.xml) by name, so the stand-in needs no R class of
 * its own package.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

final class AttrReader {
    private final String[] names;
    private final int[] ids;

    AttrReader(Context context, String... attrNames) {
        int n = attrNames.length;
        long[] pairs = new long[n];
        for (int i = 0; i < n; i++) {
            int id = context.getResources().getIdentifier(attrNames[i], "attr", context.getPackageName());
            pairs[i] = ((long) id << 32) | i;
        }
        // obtainStyledAttributes needs the ids in ascending order
        Arrays.sort(pairs);
        names = new String[n];
        ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = (int) (pairs[i] >>> 32);
            names[i] = attrNames[(int) (pairs[i] & 0xffffffffL)];
        }
    }

    TypedArray obtain(Context context, AttributeSet attrs) {
        return context.obtainStyledAttributes(attrs, ids);
    }

    int index(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) return i;
        }
        throw new IllegalArgumentException(name);
    }
}
