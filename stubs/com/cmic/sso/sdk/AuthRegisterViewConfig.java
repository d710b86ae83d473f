/*
 * Plain stand-in for China Mobile's quick-login SDK (com.cmic.sso.sdk.AuthRegisterViewConfig): a view the
 * app adds to the one-key login auth page, which is never opened here, so it keeps nothing.
 */
package com.cmic.sso.sdk;

import android.content.Context;
import android.view.View;

public class AuthRegisterViewConfig {

    private AuthRegisterViewConfig() {
    }

    public interface CustomInterface {
        void onClick(Context context);
    }

    public static class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
