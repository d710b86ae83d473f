/*
 * Plain stand-in for the GeTui push SDK's service (com.igexin.sdk.PushService): the service the app
 * declares for the SDK; with no push connection here it does nothing and binds to nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
