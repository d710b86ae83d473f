/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.cta.AuthPageListener): callbacks of the SDK's
 * auth page, which is never opened here.
 */
package com.g.gysdk.cta;

import android.app.Activity;

public interface AuthPageListener {

    void onPrivacyClick(String name, String url);

    void onPrivacyCheckBoxClick(boolean checked);

    void onLoginButtonClick();

    void onAuthActivityCreate(Activity activity);

    void onAuthWebActivityCreate(Activity activity);
}
