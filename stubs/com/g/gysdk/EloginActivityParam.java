/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.EloginActivityParam): the app's own login
 * page and its views, handed to GYManager.eAccountLogin. One-key login is not available here, so it keeps
 * none of them.
 */
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class EloginActivityParam {

    public EloginActivityParam setActivity(Activity activity) {
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView numberTextview) {
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView sloganTextview) {
        return this;
    }

    public EloginActivityParam setLoginButton(View loginButton) {
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox privacyCheckbox) {
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView privacyTextview) {
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener uiErrorListener) {
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(View.OnClickListener loginOnClickListener) {
        return this;
    }

    public interface UIErrorListener {
        void onError(String error);
    }
}
