/*
 * Plain stand-in for the GeTui push SDK (com.igexin.sdk.PushManager), a vendor SDK that needs GeTui's
 * servers: binding and unbinding an alias are accepted and nothing is ever delivered.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return true;
    }
}
